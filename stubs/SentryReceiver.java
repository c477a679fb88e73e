/*
 * A stand-in for the Sentry service, for trying the Sentry log handler on this machine: a small
 * receiver that takes the envelopes the Sentry SDK posts to its DSN's host and prints each
 * event's level and message. It keeps nothing.
 *
 * Run: java stubs/SentryReceiver.java <port>
 * and point the program at it: quarkus.log.sentry=true, quarkus.log.sentry.dsn=http://key@localhost:<port>/1
 */
import com.sun.net.httpserver.HttpServer;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public class SentryReceiver {

    private static final Pattern EVENT_ID = Pattern.compile("\"event_id\"\\s*:\\s*\"([0-9a-f]+)\"");
    private static final Pattern LEVEL = Pattern.compile("\"level\"\\s*:\\s*\"(\\w+)\"");
    private static final Pattern FORMATTED = Pattern.compile("\"formatted\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static final Pattern MESSAGE = Pattern.compile("\"message\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static final Pattern PARAMS = Pattern.compile("\"params\"\\s*:\\s*\\[((?:[^\\]\"]|\"(?:[^\"\\\\]|\\\\.)*\")*)\\]");
    private static final Pattern STRING = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"");

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/api/", exchange -> {
            InputStream body = exchange.getRequestBody();
            if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                body = new GZIPInputStream(body);
            }
            String envelope = new String(body.readAllBytes(), StandardCharsets.UTF_8);
            // An envelope is a header line, then for each item a header line and a payload line.
            String[] lines = envelope.split("\n");
            for (int i = 1; i + 1 < lines.length; i += 2) {
                if (lines[i].contains("\"type\":\"event\"")) {
                    Matcher level = LEVEL.matcher(lines[i + 1]);
                    Matcher message = FORMATTED.matcher(lines[i + 1]);
                    if (!message.find(0)) {
                        message = MESSAGE.matcher(lines[i + 1]);
                    }
                    String text = message.find(0) ? message.group(1) : "";
                    // The SDK leaves {0}-style parameters to the receiver.
                    Matcher params = PARAMS.matcher(lines[i + 1]);
                    if (params.find()) {
                        text = MessageFormat.format(text, STRING.matcher(params.group(1)).results().map(m -> m.group(1)).toArray());
                    }
                    System.out.println("event " + (level.find() ? level.group(1) : "?") + ": " + text);
                }
            }
            Matcher id = EVENT_ID.matcher(lines[0]);
            byte[] answer = ("{\"id\":\"" + (id.find() ? id.group(1) : "") + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.out.println("Sentry receiver listening on port " + args[0]);
    }
}
