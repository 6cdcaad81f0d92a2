/*
 * Stand-in for the playback event service under /pes/ (setting pes_base_url): keeps what the app posts, in order,
 * as a test reads it back. POST event takes one playback event (a streamed playback's events as they happen); POST
 * batch takes a saved offline playback session ({"post_timestamp", "events": [...]}, the download-session upload
 * worker's), kept whole. Each answers 200 with an empty JSON object; a body that is no JSON object answers 400,
 * another path 404, another method 405.
 */
package stubserver.pes;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PesApi implements HttpHandler {
    private final Gson gson = new Gson();
    private final List<Map<String, Object>> events = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> sessions = new CopyOnWriteArrayList<>();

    /** The single events posted so far, oldest first. */
    public List<Map<String, Object>> events() {
        return new ArrayList<>(events);
    }

    /** The offline playback sessions posted so far (each batch whole), oldest first. */
    public List<Map<String, Object>> sessions() {
        return new ArrayList<>(sessions);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
            List<Map<String, Object>> kept = "event".equals(path) ? events : "batch".equals(path) ? sessions : null;
            if (kept == null) {
                respond(exchange, 404, "{\"error\":\"unknown path\"}");
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                respond(exchange, 405, "{\"error\":\"POST an event\"}");
                return;
            }
            JsonObject body;
            try {
                body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                respond(exchange, 400, "{\"error\":\"not a JSON object\"}");
                return;
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> payload = gson.fromJson(body, Map.class);
            kept.add(payload);
            respond(exchange, 200, "{}");
        }
    }

    private static void respond(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
