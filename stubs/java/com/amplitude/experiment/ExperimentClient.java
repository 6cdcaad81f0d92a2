// Stand-in for the Amplitude Experiment SDK's client (not served): a fetch posts the user (ids and properties) to
// the experiment server at the config's serverUrl (POST variants, the deployment key as Authorization) on a
// background thread, and keeps the variant the server assigns to each flag ({"flag": {"value": ..., "payload": ...}}).
// A failed fetch keeps the variants of the last one (none before it). No exposure is tracked here: the app sends its
// own.
package com.amplitude.experiment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExperimentClient {

    private final String apiKey;
    private final ExperimentConfig config;
    private volatile Map<String, Variant> variants = Collections.emptyMap();

    ExperimentClient(String apiKey, ExperimentConfig config) {
        this.apiKey = apiKey;
        this.config = config;
    }

    public Future<ExperimentClient> fetch(ExperimentUser user) {
        return CompletableFuture.supplyAsync(() -> {
            try {
                variants = request(user);
                return this;
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Fetching variants failed: " + e.getMessage(), e);
            }
        });
    }

    public Variant variant(String key) {
        return variants.get(key);
    }

    private Map<String, Variant> request(ExperimentUser user) throws IOException, JSONException {
        if (config.serverUrl == null) throw new IOException("No experiment server");
        JSONObject body = new JSONObject()
            .put("user_id", user.userId)
            .put("device_id", user.deviceId)
            .put("user_properties", new JSONObject(user.userProperties));
        HttpURLConnection connection = (HttpURLConnection) URI.create(config.serverUrl).resolve("variants").toURL().openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Authorization", "Api-Key " + apiKey);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Experiment server answered " + connection.getResponseCode());
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(answer);
            }
            JSONObject flags = new JSONObject(answer.toString(StandardCharsets.UTF_8.name()));
            Map<String, Variant> assigned = new HashMap<>();
            for (Iterator<String> keys = flags.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONObject variant = flags.getJSONObject(key);
                Object payload = variant.opt("payload");
                assigned.put(key, new Variant(variant.optString("value", null), payload == JSONObject.NULL ? null : payload));
            }
            return assigned;
        } finally {
            connection.disconnect();
        }
    }
}
