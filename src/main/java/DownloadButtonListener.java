/*
 * Clicking the button starts a background thread named "Download" that saves five jars into the
 * working directory and, if the first one arrived, runs it as a separate java process. Every
 * address goes through mirrored, which can swap the host for a base set by a system property. Each
 * download stands alone: a failure is printed and the next one still runs, and only the fabric.jar
 * result decides whether the process step happens. The child's combined output is echoed to
 * standard out before its exit code is printed.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

public class DownloadButtonListener implements ActionListener {
    @Override
    public void actionPerformed(ActionEvent e) {
        // Swing calls listeners on the event dispatch thread, so the network and process work
        // moves to its own thread to keep the window responsive.
        new Thread(() -> {
            if (downloadFile()) {
                runDownloadedFile();
            }
        }, "Download").start();
    }

    /**
     * Returns true only when the fabric.jar step finished without an IOException; the other four
     * results are only printed.
     */
    private static boolean downloadFile() {
        String fabricUrl = "https://maven.fabricmc.net/net/fabricmc/fabric-installer/1.0.0/fabric-installer-1.0.0.jar";
        String fabricFileName = "fabric.jar";
        String fabricApiUrl = "https://cdn.modrinth.com/data/P7dR8mSH/versions/YblXfKtI/fabric-api-0.91.0%2B1.20.1.jar";
        String fabricApiFileName = "fabricapi.jar";
        String geckolibUrl = "https://cdn.modrinth.com/data/8BmcQJ2H/versions/KImFOI2k/geckolib-fabric-1.20.1-4.4.2.jar";
        String geckolibFileName = "geckolib.jar";
        String terrablenderUrl = "https://cdn.modrinth.com/data/kkmrDlKT/versions/rfFkiSDR/TerraBlender-fabric-1.20.1-3.0.1.4.jar";
        String terrablenderFileName = "terrablender.jar";
        String quiltUrl = "https://quiltmc.org/api/v1/download-latest-installer/java-universal";
        String quiltFileName = "quilt.jar";
        // Set only after the copy and the print succeed, so a failed or interrupted fabric
        // download leaves it false and nothing is run.
        boolean fabricDownloaded = false;

        try {
            // A malformed mirrored address throws MalformedURLException, an IOException, so it is
            // caught below like a network error.
            URL url = new URL(mirrored(fabricUrl));
            Path path = Path.of(fabricFileName);
            try (InputStream in = url.openStream()) {
                // REPLACE_EXISTING lets a second click overwrite the jar from an earlier run
                // instead of failing with FileAlreadyExistsException.
                Files.copy(in, path, StandardCopyOption.REPLACE_EXISTING);
            }
            System.out.println("Files downloaded successfully: " + path.toAbsolutePath());
            fabricDownloaded = true;
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        try {
            URL url = new URL(mirrored(fabricApiUrl));
            Path path = Path.of(fabricApiFileName);
            try (InputStream in = url.openStream()) {
                Files.copy(in, path, StandardCopyOption.REPLACE_EXISTING);
            }
            System.out.println("Files downloaded successfully: " + path.toAbsolutePath());
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        try {
            URL url = new URL(mirrored(geckolibUrl));
            Path path = Path.of(geckolibFileName);
            try (InputStream in = url.openStream()) {
                Files.copy(in, path, StandardCopyOption.REPLACE_EXISTING);
            }
            System.out.println("Files downloaded successfully: " + path.toAbsolutePath());
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        try {
            URL url = new URL(mirrored(terrablenderUrl));
            Path path = Path.of(terrablenderFileName);
            try (InputStream in = url.openStream()) {
                Files.copy(in, path, StandardCopyOption.REPLACE_EXISTING);
            }
            System.out.println("Files downloaded successfully: " + path.toAbsolutePath());
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        try {
            URL url = new URL(mirrored(quiltUrl));
            Path path = Path.of(quiltFileName);
            try (InputStream in = url.openStream()) {
                Files.copy(in, path, StandardCopyOption.REPLACE_EXISTING);
            }
            System.out.println("Files downloaded successfully: " + path.toAbsolutePath());
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return fabricDownloaded;
    }

    // With -Dnordelio.mirror=<base address>, an address goes to that base, its path kept
    static String mirrored(String address) {
        String mirror = System.getProperty("nordelio.mirror");
        // getRawPath keeps escapes such as %2B in the fabric-api name undecoded, so the mirror
        // gets the same encoded file name. Query and fragment are dropped, and the base is joined
        // as is, so a base ending in a slash gives a double slash.
        return mirror == null ? address : mirror + URI.create(address).getRawPath();
    }

    /**
     * Runs the fabric.jar that downloadFile saved, passing client -mcversion 1.20.1 -loader
     * 0.15.6. The java command is looked up on the PATH.
     */
    private static void runDownloadedFile() {
        String fileName = "fabric.jar";

        try {
            // Each command-line token must be its own argument
            ProcessBuilder processBuilder = new ProcessBuilder("java", "-jar", fileName, "client", "-mcversion", "1.20.1", "-loader", "0.15.6");
            // Path.of(".") is the working directory, where the relative download paths put the
            // jar, so "fabric.jar" resolves.
            processBuilder.directory(Path.of(".").toFile());
            // Merging stderr into stdout lets the single reader below drain both. Otherwise a full
            // stderr pipe could stall the child while this loop waits on stdout.
            processBuilder.redirectErrorStream(true);
            Process process = processBuilder.start();

            // Reading to end of stream before waitFor keeps the pipe drained. Lines are decoded
            // with the platform default charset.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    System.out.println(line);
                }
            }

            // End of stream comes once the child closes its output; waitFor then returns its exit
            // code.
            int exitCode = process.waitFor();
            System.out.println("Downloaded file executed with exit code: " + exitCode);
        } catch (IOException | InterruptedException ex) {
            ex.printStackTrace();
        }
    }
}
