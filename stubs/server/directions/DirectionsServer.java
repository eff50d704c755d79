/*
 * Stand-in for the Google Directions web service, which can't be reached here. It answers
 * GET .../json?origin=LAT,LNG&destination=LAT,LNG with one route of one leg: the straight line
 * from origin to destination cut into STEPS steps, in the JSON shape the app reads
 * (routes[0].legs[].steps[] with start_location and end_location as {lat, lng}).
 *
 * Start it: java stubs/server/directions/DirectionsServer.java [port]   (default 8089)
 * Point the app at it: -Ddirections.url=http://127.0.0.1:PORT/maps/api/directions/
 */
package directions;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class DirectionsServer {
    static final int STEPS = 4;

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", DirectionsServer::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        // Values are used without URL decoding, and every parameter other than origin and
        // destination is ignored, whereas the real service decodes them, requires an API key and
        // honours options such as mode and waypoints.
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        int status = 200;
        String body;
        try {
            body = route(point(query.get("origin")), point(query.get("destination")));
        } catch (RuntimeException e) {
            status = 400;
            body = "{\"status\":\"INVALID_REQUEST\",\"routes\":[]}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static double[] point(String text) {
        String[] parts = text.split(",");
        return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }

    static String route(double[] from, double[] to) {
        StringBuilder steps = new StringBuilder();
        for (int i = 0; i < STEPS; i++) {
            if (i > 0) {
                steps.append(',');
            }
            steps.append("{\"start_location\":").append(location(from, to, i))
                    .append(",\"end_location\":").append(location(from, to, i + 1)).append('}');
        }
        // Steps carry only start_location and end_location, without the distance, duration,
        // polyline and instructions the real service returns for each step.
        return "{\"status\":\"OK\",\"routes\":[{\"legs\":[{\"steps\":[" + steps + "]}]}]}";
    }

    private static String location(double[] from, double[] to, int step) {
        double f = (double) step / STEPS;
        double[] at = step == STEPS ? to : new double[]{from[0] + (to[0] - from[0]) * f, from[1] + (to[1] - from[1]) * f};
        return "{\"lat\":" + at[0] + ",\"lng\":" + at[1] + "}";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("Directions stand-in on http://127.0.0.1:" + port + "/maps/api/directions/");
    }
}
