package citysearch;

// Stands in for the weather service's city search (outside code, not served here): GET
// /city/search?q=text answers the cities of its list whose name holds the text, as JSON.
// Run beside the app: java -cp target/classes citysearch.CitySearchServer [port, default 8088]

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class CitySearchServer {
    private static final String[][] CITIES = {
            {"London", "GB"}, {"London", "CA"}, {"Londonderry", "GB"}, {"Barcelona", "ES"},
            {"Long Beach", "US"}, {"Paris", "FR"}, {"Berlin", "DE"}, {"Tokyo", "JP"},
            {"New York", "US"}, {"Sydney", "AU"}, {"Beijing", "CN"}, {"Cairo", "EG"}};

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/city/search", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String text = URLDecoder.decode(query == null ? "" : query.replaceFirst("^q=", ""), "UTF-8")
                    .toLowerCase(Locale.ROOT);
            StringBuilder json = new StringBuilder("[");
            for (String[] city : CITIES) {
                if (city[0].toLowerCase(Locale.ROOT).contains(text)) {
                    json.append(json.length() > 1 ? "," : "").append("{\"name\":\"").append(city[0])
                            .append("\",\"country\":\"").append(city[1]).append("\"}");
                }
            }
            byte[] body = json.append("]").toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
