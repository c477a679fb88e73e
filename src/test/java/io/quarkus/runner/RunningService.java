/*
 * Starts the program once per test JVM, in the class initializer, so the first test that touches
 * this class waits for the start and later ones find it running. Before the start it picks ports,
 * makes the key pair, sets system properties for the config read at start, and launches the Sentry
 * receiver as a child process. Tests reach the program over HTTP through send() and get(), and
 * read the receiver's output from SENTRY_LINES.
 */
package io.quarkus.runner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The program, started once for all tests through ApplicationImpl as main starts it, with bearer
 * tokens checked against a key pair made here, CORS on, and Sentry events sent to the receiver in
 * stubs/, whose printed lines are collected.
 */
final class RunningService {

    /**
     * The public half is given to the program as its token key, and SecurityTest signs tokens with
     * the private half.
     */
    static final KeyPair KEYS;
    /**
     * Unbounded, and filled in print order by a daemon thread, one receiver line per entry.
     */
    static final BlockingQueue<String> SENTRY_LINES = new LinkedBlockingQueue<>();
    private static final int PORT;
    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    static {
        try {
            PORT = freePort();
            int sentryPort = freePort();
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KEYS = generator.generateKeyPair();
            // System properties outrank the file-based sources, so these win over
            // application.properties for this run. They must be set before the start, which reads
            // the config.
            System.setProperty("quarkus.http.port", String.valueOf(PORT));
            System.setProperty("quarkus.oidc.tenant-enabled", "true");
            // getEncoded() gives the X.509 form of the RSA public key, which is passed
            // Base64-encoded.
            System.setProperty("quarkus.oidc.public-key", Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded()));
            System.setProperty("quarkus.http.cors", "true");
            System.setProperty("quarkus.log.sentry", "true");
            System.setProperty("quarkus.log.sentry.dsn", "http://key@localhost:" + sentryPort + "/1");
            System.setProperty("quarkus.datasource.users.username", "bob"); // a named data source, for ConfigTest
            // Runs the receiver as a single-file source program with the java launcher of the
            // running JDK. Its error output is merged, so errors land in SENTRY_LINES too.
            Process receiver = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    "stubs/SentryReceiver.java", String.valueOf(sentryPort)).redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(receiver::destroy));
            BufferedReader output = new BufferedReader(new InputStreamReader(receiver.getInputStream()));
            // Blocks until the receiver prints its first line, so the program does not start
            // before the receiver listens. That line is not added to SENTRY_LINES.
            output.readLine(); // listening
            Thread reader = new Thread(() -> output.lines().forEach(SENTRY_LINES::add));
            // A daemon thread, so a reader still blocked on the receiver does not keep the JVM
            // alive.
            reader.setDaemon(true);
            reader.start();
            new ApplicationImpl().start(new String[0]);
        } catch (Exception e) {
            // A failure here fails class initialization, and with it every test that touches this
            // class.
            throw new IllegalStateException(e);
        }
    }

    static HttpResponse<String> send(String method, String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + PORT + path))
                .method(method, HttpRequest.BodyPublishers.noBody());
        // HttpRequest.Builder.headers rejects an empty or odd-length array, so it is called only
        // when name and value pairs were given.
        if (headers.length > 0) {
            request.headers(headers);
        }
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpResponse<String> get(String path, String... headers) throws Exception {
        return send("GET", path, headers);
    }

    private static int freePort() throws Exception {
        // Binding to port 0 lets the OS pick an unused port. The socket is closed before returning
        // so the program can bind the port.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
