/*
 * Stand-in for the LaunchDarkly flag service that the app's LaunchDarkly client (stubs/java LDClient) reads, at
 * /launchdarkly/ (setting launchdarkly_base_url). Holds the flag values of each environment of
 * resources/launchdarkly/flags.json (the app's own flags and those it shares with the web front end); a client names
 * its environment by a mobile key in its Authorization header (an unknown key: 401). GET stream answers a server-sent
 * event stream: a "put" event with every flag of the environment as one JSON object (flag key -> value) at once, and
 * again whenever a value changes, until the client or the server closes it. No targeting: every context gets the
 * same values. A test changes a value with set().
 */
package stubserver.launchdarkly;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FlagApi implements HttpHandler {
    private final Gson gson = new Gson();
    /** Environment name -> its flags. */
    private final Map<String, JsonObject> flags = new LinkedHashMap<>();
    /** Mobile key -> environment name. */
    private final Map<String, String> environments = new LinkedHashMap<>();
    /** Environment name -> the open streams of its clients. */
    private final Map<String, List<HttpExchange>> streams = new LinkedHashMap<>();

    public static FlagApi load() throws IOException {
        try (Reader reader = new InputStreamReader(
                FlagApi.class.getResourceAsStream("/launchdarkly/flags.json"), StandardCharsets.UTF_8)) {
            return new FlagApi(new Gson().fromJson(reader, JsonObject.class).getAsJsonObject("environments"));
        }
    }

    private FlagApi(JsonObject data) {
        for (Map.Entry<String, JsonElement> environment : data.entrySet()) {
            JsonObject entry = environment.getValue().getAsJsonObject();
            flags.put(environment.getKey(), entry.getAsJsonObject("flags"));
            streams.put(environment.getKey(), new ArrayList<>());
            entry.getAsJsonArray("mobileKeys").forEach(key -> environments.put(key.getAsString(), environment.getKey()));
        }
    }

    /** Sets [flag] of [environment] (a name of flags.json) to [value] (null: no such flag) and tells its clients. */
    public synchronized void set(String environment, String flag, Object value) {
        JsonObject values = flags.get(environment);
        if (values == null) throw new IllegalArgumentException("No environment " + environment);
        if (value == null) values.remove(flag); else values.add(flag, gson.toJsonTree(value));
        List<HttpExchange> open = streams.get(environment);
        open.removeIf(exchange -> !send(exchange, values));
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String below = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
        String environment = environments.get(exchange.getRequestHeaders().getFirst("Authorization"));
        if (!"GET".equals(exchange.getRequestMethod()) || !"stream".equals(below)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        if (environment == null) {
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        exchange.sendResponseHeaders(200, 0);
        // The exchange stays open: each change is written to it until the client goes or the server stops.
        if (send(exchange, flags.get(environment))) streams.get(environment).add(exchange);
    }

    /** Writes [values] as one put event; false (and the exchange closed) when the client has gone. */
    private static boolean send(HttpExchange exchange, JsonObject values) {
        try {
            OutputStream out = exchange.getResponseBody();
            out.write(("event: put\ndata: " + values + "\n\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            return true;
        } catch (IOException gone) {
            exchange.close();
            return false;
        }
    }
}
