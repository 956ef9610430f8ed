// Stands in for the app's content servers (news-feed.example, content.example): answers
// /MCPContent/ContentMr/Values from JSON files in a data folder. The app reaches it through the
// JVM's http.proxyHost / http.proxyPort, so it receives absolute URIs.
//   ?pgNo=N                -> news-N.json              ({"MarathiNewsList":[...]})
//   ?type=N&date=yyyy-M-d  -> horoscope-N-yyyy-M-d.json ({"HoroscopeDataMr":[{"HDate","HDesc"}]})
// Anything else, or a missing file, answers 404.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public final class ContentServer {
    private final HttpServer server;

    private ContentServer(HttpServer server) {
        this.server = server;
    }

    // Serves dataDir on 127.0.0.1:port (0 picks a free port).
    public static ContentServer start(final File dataDir, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, dataDir));
        server.start();
        return new ContentServer(server);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, File dataDir) throws IOException {
        File file = null;
        if ("/MCPContent/ContentMr/Values".equals(exchange.getRequestURI().getPath())) {
            Map<String, String> query = parse(exchange.getRequestURI().getQuery());
            String page = query.get("pgNo");
            String type = query.get("type");
            String date = query.get("date");
            if (isPlain(page)) {
                file = new File(dataDir, "news-" + page + ".json");
            } else if (isPlain(type) && isPlain(date)) {
                file = new File(dataDir, "horoscope-" + type + "-" + date + ".json");
            }
        }
        byte[] body = file != null && file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> values = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return values;
    }

    // Digits and dashes only, so a value cannot name a file outside the data folder.
    private static boolean isPlain(String value) {
        return value != null && value.matches("[0-9-]+");
    }

    // Usage: ContentServer <data folder> [port]
    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: ContentServer <data folder> [port]");
            System.exit(2);
        }
        ContentServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Serving " + args[0] + " on 127.0.0.1:" + server.getPort()
                + " (run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + server.getPort() + ")");
    }
}
