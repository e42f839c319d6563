/*
 * Tests the desktop installer: main must show a Nimbus-styled window with a Download button, and
 * the button's listener must fetch five files and then run the Fabric installer. A local HTTP
 * server, whose address goes into the nordelio.mirror property, answers each path with the path's
 * own bytes, so a saved file's content shows which URL was requested. The shared missing field
 * makes one path answer 404. download() deletes old copies, captures stdout and stderr, fires the
 * listener and joins the worker thread before returning everything printed.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.UIManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class InstallerTest {
    /**
     * Maps each file name saved in the working directory to the request path expected for it; %2B
     * stays encoded because the server compares raw paths.
     */
    static final Map<String, String> SERVED = Map.of(
            "fabric.jar", "/net/fabricmc/fabric-installer/1.0.0/fabric-installer-1.0.0.jar",
            "fabricapi.jar", "/data/P7dR8mSH/versions/YblXfKtI/fabric-api-0.91.0%2B1.20.1.jar",
            "geckolib.jar", "/data/8BmcQJ2H/versions/KImFOI2k/geckolib-fabric-1.20.1-4.4.2.jar",
            "terrablender.jar", "/data/kkmrDlKT/versions/rfFkiSDR/TerraBlender-fabric-1.20.1-3.0.1.4.jar",
            "quilt.jar", "/api/v1/download-latest-installer/java-universal");
    /**
     * Null lets every path succeed; the server reads it per request, so each test sets it before
     * calling download().
     */
    static String missing;

    // Serves each path as its own bytes, and 404 at `missing`
    @BeforeAll
    static void serve() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below to build the mirror
        // address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getRawPath();
            byte[] body = path.getBytes();
            // A 404 still sends a body; the failure test expects the listener to report it as a
            // FileNotFoundException.
            exchange.sendResponseHeaders(path.equals(missing) ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("nordelio.mirror", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    static String download() throws Exception {
        // Deleting earlier copies stops a file left by another test from passing the existence
        // checks.
        SERVED.keySet().forEach(file -> new File(file).delete());
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        System.setOut(new PrintStream(output, true));
        // Stderr shares the buffer, so exception traces printed by the listener are captured
        // alongside normal output.
        System.setErr(System.out);
        try {
            // The event is null, so the listener must not read it; the check right after requires
            // that no exit code has been printed yet when the call returns.
            new DownloadButtonListener().actionPerformed(null);
            assertFalse(output.toString().contains("exit code"));
            // Only threads named Download are joined, so the listener's worker must carry that
            // name for the captured output to be complete.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().equals("Download")) {
                    thread.join();
                }
            }
        } finally {
            // Restoring in finally keeps later tests printing to the real console even if an
            // assertion fails.
            System.setOut(out);
            System.setErr(err);
        }
        return output.toString();
    }

    @Test
    void mainOpensTheWindowWithItsDownloadButton() {
        MyProgram.main(new String[0]);

        // The window is found by title among every frame in the JVM, so frames left by other code
        // do not get in the way.
        JFrame frame = (JFrame) Arrays.stream(Frame.getFrames()).filter(f -> f.getTitle().equals("Nordelio Libs")).findFirst().orElseThrow();
        assertTrue(frame.isVisible());
        assertEquals("Nordelio Libs", ((JLabel) frame.getContentPane().getComponent(0)).getText());
        JButton download = (JButton) frame.getContentPane().getComponent(1);
        assertEquals("Download", download.getText());
        assertInstanceOf(DownloadButtonListener.class, download.getActionListeners()[0]);
        assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
        // Disposing keeps this window from lingering into later tests.
        frame.dispose();
    }

    @Test
    void downloadFetchesTheFiveFilesThenRunsTheFabricInstaller() throws Exception {
        missing = null;
        String output = download();

        for (Map.Entry<String, String> served : SERVED.entrySet()) {
            assertEquals(served.getValue(), Files.readString(Path.of(served.getKey())));
        }
        // Exit code 1 is expected, which fits running a fabric.jar that holds only its path text.
        assertTrue(output.contains("Downloaded file executed with exit code: 1"), output);
    }

    @Test
    void aFailedDownloadIsReportedAndTheOthersStillArrive() throws Exception {
        // Only the Fabric installer path fails; the other four files must still arrive and nothing
        // may be executed.
        missing = SERVED.get("fabric.jar");
        String output = download();

        assertTrue(output.contains("java.io.FileNotFoundException: http://127.0.0.1:"), output);
        assertTrue(Files.notExists(Path.of("fabric.jar")));
        assertTrue(SERVED.keySet().stream().filter(f -> !f.equals("fabric.jar")).allMatch(f -> Files.exists(Path.of(f))));
        assertFalse(output.contains("exit code"), output);
    }
}
