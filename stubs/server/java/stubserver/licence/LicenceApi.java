/*
 * Stand-in for the download licence service under /licence/: grants an offline licence only where the playlist
 * stand-in issued one (the KeyServiceUrl of a download playlist it answered to an entitled, signed-in account for a
 * downloadable version, /licence/{grant}); everything else is refused. POST /licence/{grant} with the device's key
 * request (any non-empty bytes) answers the licence: a small JSON of the version it is for and how long it may be
 * kept and played once started (LICENSE_SECONDS, PLAYBACK_SECONDS), which the device's DRM reads; the grant is used
 * up by it. An unknown or used grant answers 403, an empty body 400, another method 405.
 */
package stubserver.licence;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class LicenceApi implements HttpHandler {
    static final long LICENSE_SECONDS = 30L * 24 * 3600;
    static final long PLAYBACK_SECONDS = 48L * 3600;

    private final Gson gson = new Gson();
    /** The grants not yet used: grant -> the version it is for. */
    private final Map<String, String> grants = new ConcurrentHashMap<>();

    /** A grant of one offline licence of [versionId], for the playlist stand-in to hand on; gives its path. */
    public String grant(String versionId) {
        String grant = UUID.randomUUID().toString().replace("-", "");
        grants.put(grant, versionId);
        return "/licence/" + grant;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                respond(exchange, 405, Map.of("error", "POST a key request"));
                return;
            }
            String grant = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
            byte[] keyRequest = exchange.getRequestBody().readAllBytes();
            if (keyRequest.length == 0) {
                respond(exchange, 400, Map.of("error", "empty key request"));
                return;
            }
            String versionId = grants.remove(grant);
            if (versionId == null) {
                respond(exchange, 403, Map.of("error", "no licence granted"));
                return;
            }
            Map<String, Object> licence = new LinkedHashMap<>();
            licence.put("version", versionId);
            licence.put("licenseDurationSeconds", LICENSE_SECONDS);
            licence.put("playbackDurationSeconds", PLAYBACK_SECONDS);
            respond(exchange, 200, licence);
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
