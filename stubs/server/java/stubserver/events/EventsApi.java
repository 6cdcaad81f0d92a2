/*
 * Stand-in for the TV app's event collector (setting air.ITVMobilePlayer.EVENT_URL, POST /0.0.4/event) and the phone
 * app's journey event services (CPT, setting cpt_service_base_url: POST /cpt-service//{version}/; ACE, setting
 * ace_base_url: POST /ace/events) and Amplitude's event API (setting amplitude_api_url: POST /amplitude-api/2/httpapi, the
 * experiments' exposure events), one instance each: analytics services, so it only keeps each event as it was sent
 * (a JSON object, else 400) while the server runs; GET on the same path answers {"events": [...]} in the order they came.
 */
package stubserver.events;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EventsApi implements HttpHandler {
    private final Gson gson = new Gson();
    private final List<JsonElement> events = new ArrayList<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if ("GET".equals(exchange.getRequestMethod())) {
                synchronized (events) {
                    respond(exchange, 200, Map.of("events", new ArrayList<>(events)));
                }
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                respond(exchange, 405, Map.of("error", "method_not_allowed"));
                return;
            }
            JsonElement event;
            try {
                event = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            } catch (JsonParseException e) {
                event = null;
            }
            if (event == null || !event.isJsonObject()) {
                respond(exchange, 400, Map.of("error", "not_an_event"));
                return;
            }
            synchronized (events) {
                events.add(event);
            }
            respond(exchange, 200, Map.of());
        }
    }

    private void respond(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
