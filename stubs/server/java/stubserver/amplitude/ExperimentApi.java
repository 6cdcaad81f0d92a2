/*
 * Stand-in for the Amplitude Experiment server (setting amplitude_server_url, /amplitude-server/ here) that the app's
 * experiment client (stubs/java com.amplitude.experiment.ExperimentClient) fetches its variants from:
 * POST variants with the user ({"user_id", "device_id", "user_properties"}) answers
 * {"flag": {"value": variant}} for every flag of resources/amplitude/flags.json. Each flag's variant is computed for
 * the user (else the device) from the flag's variants and their weights: the id hashed with the flag's key picks a
 * bucket, so one user keeps one variant of a flag and users spread over the variants by weight. A user with neither id
 * gets no variants. Only a test's own call (assign) changes an assignment. Anything else 404.
 */
package stubserver.amplitude;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ExperimentApi implements HttpHandler {
    /** Flag key -> its variants, each with its weight. */
    private final Map<String, Map<String, Integer>> flags = new LinkedHashMap<>();

    public static ExperimentApi load() throws IOException {
        try (Reader reader = new InputStreamReader(
                ExperimentApi.class.getResourceAsStream("/amplitude/flags.json"), StandardCharsets.UTF_8)) {
            return new ExperimentApi(new Gson().fromJson(reader, JsonObject.class).getAsJsonObject("flags"));
        }
    }

    private ExperimentApi(JsonObject data) {
        for (Map.Entry<String, JsonElement> flag : data.entrySet()) {
            Map<String, Integer> variants = new LinkedHashMap<>();
            flag.getValue().getAsJsonObject().entrySet().forEach(v -> variants.put(v.getKey(), v.getValue().getAsInt()));
            flags.put(flag.getKey(), variants);
        }
    }

    /** A test's own assignment: every user gets [variant] of [flag] from the next fetch on. */
    public synchronized void assign(String flag, String variant) {
        flags.put(flag, Map.of(variant, 1));
    }

    /** The variant of [flag] for [id]: the bucket the id falls in, over the variants' weights (none: null). */
    private String variant(String flag, Map<String, Integer> variants, String id) {
        int total = variants.values().stream().mapToInt(Integer::intValue).sum();
        if (total <= 0) return null;
        int bucket = Math.floorMod((flag + "/" + id).hashCode(), total);
        for (Map.Entry<String, Integer> variant : variants.entrySet()) {
            bucket -= variant.getValue();
            if (bucket < 0) return variant.getKey();
        }
        return null;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String below = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
            if (!"POST".equals(exchange.getRequestMethod()) || !"variants".equals(below)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            JsonObject user;
            try {
                user = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                exchange.sendResponseHeaders(400, -1);
                return;
            }
            String id = text(user, "user_id");
            if (id == null) id = text(user, "device_id");
            JsonObject answer = new JsonObject();
            if (id != null) {
                synchronized (this) {
                    for (Map.Entry<String, Map<String, Integer>> flag : flags.entrySet()) {
                        String value = variant(flag.getKey(), flag.getValue(), id);
                        if (value == null) continue;
                        JsonObject variant = new JsonObject();
                        variant.addProperty("value", value);
                        answer.add(flag.getKey(), variant);
                    }
                }
            }
            byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** [key] of [object] when it is a non-blank string, else null. */
    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() && !value.getAsString().isBlank() ? value.getAsString() : null;
    }
}
