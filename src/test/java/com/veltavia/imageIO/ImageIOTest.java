/*
 * Exercises the download and upload helpers without outside network access. The download reads a
 * file: URL of input/logo1. The upload posts to a JDK HttpServer on a free loopback port, which
 * records the request body and answers with a fixed line.
 */
package com.veltavia.imageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImageIOTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void downloadsAnImageIntoTheFolderGiven() throws Exception {
        File outDir = folder.newFolder("out");
        // A file: URI is enough for the download. The saved path must be the output folder joined
        // with the URI's last segment, logo1.
        String url = new File("input/logo1").getAbsoluteFile().toURI().toString();

        String saved = ImageURLDownload.getImages(url, outDir.getPath());

        assertEquals(new File(outDir, "logo1").getPath(), saved);
        assertArrayEquals(Files.readAllBytes(new File("input/logo1").toPath()),
                Files.readAllBytes(new File(saved).toPath()));
    }

    @Test
    public void uploadsAFileToUploadPhpAndReturnsTheServersAnswer() throws Exception {
        // A one-element array lets the handler lambda, which runs on the server's thread, hand the
        // body back to the test.
        final byte[][] received = new byte[1][];
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upload.php", exchange -> {
            received[0] = exchange.getRequestBody().readAllBytes();
            byte[] answer = "upload_1\n".getBytes();
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            String answer = new UploadImageFromFS().uploadImage(
                    "http://127.0.0.1:" + server.getAddress().getPort(), "input/logo1");
            // The server's trailing newline must not appear in the returned string. The received
            // body must equal the file's bytes exactly, so the file goes out with no multipart
            // wrapping.
            assertEquals("upload_1", answer);
            assertArrayEquals(Files.readAllBytes(new File("input/logo1").toPath()), received[0]);
        } finally {
            server.stop(0);
        }
    }
}
