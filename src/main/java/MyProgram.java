/*
 * Builds and shows the installer window. It prints version lines, applies the Nimbus look and
 * feel, and sets a frame icon loaded from a remote image. It then places a title label and a
 * Download button wired to DownloadButtonListener at fixed pixel positions.
 */
import java.awt.Color;
import java.awt.Font;
import java.io.IOException;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class MyProgram {
    public static void main(String[] args) {
        System.out.println("Java version: " + System.getProperty("java.version"));
        System.out.println("Installer version: B1.1.0");
        System.out.println("Mod version: B1.2.0");
        System.out.println("Minecraft version: 1.20 - 1.20.4");
        System.out.println("Fabric version: 0.15.6");
        System.out.println("Quilt version: 0.9.1");

        // Runs before any component is made, since components created earlier keep the previous
        // look and feel.
        setDarkTheme();

        JFrame frame = new JFrame("Nordelio Libs");
        setCustomIcon(frame);
        JPanel panel = new JPanel();
        panel.setBackground(new Color(42, 44, 50));
        JLabel text = new JLabel("Nordelio Libs");
        text.setFont(new Font("Arial", Font.PLAIN, 40));
        text.setForeground(Color.BLACK);
        frame.getContentPane().add(text);

        JButton downloadButton = new JButton("Download");
        downloadButton.setBackground(Color.WHITE);
        downloadButton.setForeground(Color.BLACK);
        downloadButton.addActionListener(new DownloadButtonListener());
        frame.getContentPane().add(downloadButton);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(500, 600);
        // With a null layout, components show only where setBounds puts them, so the bounds below
        // are required.
        frame.setLayout(null);

        int textWidth = text.getPreferredSize().width;
        int textHeight = text.getPreferredSize().height;
        // Centered on the full frame width: a 260-pixel label gets x = (500 - 260) / 2 = 120.
        text.setBounds((frame.getWidth() - textWidth) / 2, 10, textWidth, textHeight);

        int buttonWidth = downloadButton.getPreferredSize().width;
        int buttonHeight = downloadButton.getPreferredSize().height;
        // A 30-pixel-high button gets y = 600 - 30 - 60 = 510, leaving 60 pixels below it.
        downloadButton.setBounds((frame.getWidth() - buttonWidth) / 2, frame.getHeight() - buttonHeight - 60, buttonWidth, buttonHeight);

        frame.setVisible(true);
    }

    private static void setCustomIcon(JFrame frame) {
        try {
            // The icon also passes through mirrored, so the same property redirects it. Only the
            // URL constructor throws the checked IOException here, and on failure the window still
            // opens without an icon.
            URL url = new URL(DownloadButtonListener.mirrored("https://cdn.modrinth.com/data/yDe2kPBC/61a3befb768e8e72a659f1f2548694994e6185f8.png"));
            frame.setIconImage(new ImageIcon(url).getImage());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void setDarkTheme() {
        try {
            UIManager.setLookAndFeel("javax.swing.plaf.nimbus.NimbusLookAndFeel");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
