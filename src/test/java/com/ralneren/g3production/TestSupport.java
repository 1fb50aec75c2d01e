/*
 * Static helpers for the Robolectric tests: waiting on the main looper for work done by other
 * threads, clearing FileProvider's cached roots, SAX parsing with the app's settings, and writing
 * a minimal multi-page PDF. It also runs a loopback HTTP server that records what it receives.
 * LocalServer is AutoCloseable, so a test can hold it in try-with-resources.
 */
package com.ralneren.g3production;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.helpers.DefaultHandler;

/** Helpers shared by the tests. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper until the condition holds, for work done on other threads. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds with a 10 ms sleep each, so about ten seconds plus idle time before
        // fail. The looper is idled before every check, so work posted by other threads can run
        // first.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met in time");
    }

    /**
     * FileProvider keeps the roots of each authority in a static cache, but every test has its
     * own storage directories: forget the roots of an earlier test.
     */
    public static void forgetFileProviderRoots() throws ReflectiveOperationException {
        // sCache is a private static field of the support FileProvider, hence setAccessible and
        // get(null); if the library has no field of that name, this throws.
        java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class
                .getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Parses the XML with a namespace-aware SAX parser, as the app does. */
    public static <T extends DefaultHandler> T parse(String xml, T handler) throws Exception {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.newSAXParser().parse(
                new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), handler);
        return handler;
    }

    /** Writes a small PDF with the given number of pages. */
    public static File writePdf(File file, int pages) throws IOException {
        // Object 1 is the catalog, 2 the page tree, and pages take 3 onward. For pages = 2, kids
        // is "3 0 R 4 0 R " and objects holds objects 3 and 4, each 200 by 200 units.
        StringBuilder kids = new StringBuilder();
        StringBuilder objects = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(3 + i).append(" 0 R ");
            objects.append(3 + i).append(" 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >>\nendobj\n");
        }
        String pdf = "%PDF-1.4\n1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n"
                + "2 0 obj\n<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>\nendobj\n"
                + objects + "trailer\n<< /Root 1 0 R >>\n%%EOF\n";
        // The parent directory is created when missing, so FileOutputStream can open the file.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // ISO-8859-1 writes each character of this ASCII text as one byte.
            out.write(pdf.getBytes(StandardCharsets.ISO_8859_1));
        }
        return file;
    }

    /** A small HTTP server on 127.0.0.1 that records each request and answers with a fixed reply. */
    public static final class LocalServer implements AutoCloseable {
        public final List<String> methods = new ArrayList<>();
        public final List<String> paths = new ArrayList<>();
        public final List<String> bodies = new ArrayList<>();
        public final List<com.sun.net.httpserver.Headers> headers = new ArrayList<>();
        private final HttpServer server;

        public LocalServer(int status, String reply) throws IOException {
            this(status, reply.getBytes(StandardCharsets.UTF_8));
        }

        public LocalServer(int status, byte[] reply) throws IOException {
            // Port 0 asks the system for a free port on the loopback address; baseUrl reads back
            // the port it chose.
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                // this is the LocalServer, so the four lists are filled under one lock and their
                // entries stay aligned request by request.
                synchronized (this) {
                    methods.add(exchange.getRequestMethod());
                    paths.add(exchange.getRequestURI().getRawPath());
                    headers.add(exchange.getRequestHeaders());
                    bodies.add(read(exchange.getRequestBody()));
                }
                // HttpServer takes a length of 0 as a chunked reply, so an empty reply still goes
                // out, with an empty body.
                exchange.sendResponseHeaders(status, reply.length);
                exchange.getResponseBody().write(reply);
                exchange.close();
            });
            server.start();
        }

        public String baseUrl() {
            return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }

        @Override
        public void close() {
            // A delay of 0 stops the server at once, without waiting for exchanges still in
            // progress.
            server.stop(0);
        }

        private static String read(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Each request body is read whole and decoded as UTF-8.
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
