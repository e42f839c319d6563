import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.awt.Frame;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

class InstallerTest {
    @Test
    void mainOpensTheWindowWithItsDownloadButton() {
        MyProgram.main(new String[0]);

        JFrame frame = (JFrame) Arrays.stream(Frame.getFrames()).filter(f -> f.getTitle().equals("Nordelio Libs")).findFirst().orElseThrow();
        assertEquals(true, frame.isVisible());
        assertEquals("Nordelio Libs", ((JLabel) frame.getContentPane().getComponent(0)).getText());
        JButton download = (JButton) frame.getContentPane().getComponent(1);
        assertEquals("Download", download.getText());
        assertInstanceOf(DownloadButtonListener.class, download.getActionListeners()[0]);
        assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
        frame.dispose();
    }
}
