/*
 * Stand-in for the Torvaria push service that the in-tree Torvaria client (com.torvaria.android.v1.Torvaria) talks to
 * at the settings torvaria.marketingHost and torvaria.trackingHost: a device-messaging service, so it only keeps what
 * it is sent while the server runs.
 * - POST nms/mobile/1/registerAndroid.jssp (a form: registrationToken, mobileAppUuid, userKey, the device's fields,
 *   additionalParams) keeps the registration and answers "Success", as the client expects.
 * - GET r/?id=h{message id in hex},{delivery id},{action} keeps a push event: action 1 received, 2 opened.
 * - GET on the root answers {"registrations": [...], "events": [...]} in the order they came.
 */
package stubserver.torvaria;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TorvariaApi implements HttpHandler {
    private static final String REGISTER = "nms/mobile/1/registerAndroid.jssp";
    private static final String TRACK = "r/";

    private final Gson gson = new Gson();
    private final List<Map<String, String>> registrations = new ArrayList<>();
    private final List<Map<String, Object>> events = new ArrayList<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String context = exchange.getHttpContext().getPath();
            String path = exchange.getRequestURI().getPath().substring(context.length());
            String method = exchange.getRequestMethod();
            if ("POST".equals(method) && path.equals(REGISTER)) {
                Map<String, String> form = decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                synchronized (this) {
                    registrations.add(form);
                }
                respond(exchange, 200, "text/plain", "Success");
            } else if ("GET".equals(method) && path.equals(TRACK)) {
                Map<String, Object> event = trackedEvent(decode(exchange.getRequestURI().getRawQuery()).get("id"));
                if (event == null) {
                    respond(exchange, 400, "text/plain", "");
                    return;
                }
                synchronized (this) {
                    events.add(event);
                }
                respond(exchange, 200, "text/plain", "");
            } else if ("GET".equals(method) && path.isEmpty()) {
                synchronized (this) {
                    respond(exchange, 200, "application/json",
                            gson.toJson(Map.of("registrations", new ArrayList<>(registrations), "events", new ArrayList<>(events))));
                }
            } else {
                respond(exchange, 404, "text/plain", "");
            }
        }
    }

    /** "h{hex message id},{delivery id},{action}" as the client sends it, or null when it is not that. */
    private static Map<String, Object> trackedEvent(String id) {
        if (id == null || !id.startsWith("h")) {
            return null;
        }
        String[] parts = id.substring(1).split(",", -1);
        if (parts.length != 3) {
            return null;
        }
        Map<String, Object> event = new LinkedHashMap<>();
        try {
            event.put("messageId", Integer.parseInt(parts[0], 16));
        } catch (NumberFormatException e) {
            return null;
        }
        event.put("deliveryId", parts[1]);
        switch (parts[2]) {
            case "1": event.put("action", "received"); break;
            case "2": event.put("action", "opened"); break;
            default: return null;
        }
        return event;
    }

    private static Map<String, String> decode(String form) {
        Map<String, String> values = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) {
            return values;
        }
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static void respond(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
