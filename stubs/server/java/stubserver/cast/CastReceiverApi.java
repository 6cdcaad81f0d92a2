/*
 * Stand-in for a cast receiver on the phone's network (a TV device running the app's receiver application), under
 * /cast-receiver/: the device that the Cast framework stand-in of stubs/java finds through the app's setting
 * cast_receiver_url. It keeps what it is asked to load and plays it by its own clock:
 *   GET  (the root)  the device: {"id", "name"}
 *   GET  status      what it plays: {contentId, streamType, duration (ms), playerState (IDLE, PLAYING, PAUSED), position
 *                    (ms, moved on by the clock while playing; at the end it stops, IDLE), tracks [{id, type (AUDIO,
 *                    TEXT), name, language, roles}], activeTrackIds, customData {"data": {"mediaType"}}}; {"playerState":
 *                    "IDLE"} while nothing is loaded
 *   POST load {contentId, streamType, currentTime, autoplay}: a production of the muninn Catalogue (a version's
 *        legacyId): its length, and its tracks: the main audio, the described audio when a variant has audio
 *        description, English subtitles when a variant carries them out of band (WebVTT) in the DASH the receiver
 *        plays; the main audio on. An unknown id answers 404 and loads nothing (live channels are not served).
 *   POST play, pause, seek {position}, tracks {activeTrackIds} (ids of the loaded media only), stop (unloads).
 * Each answers the status; a command with nothing loaded answers 409.
 */
package stubserver.cast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubserver.muninn.Catalogue;

public final class CastReceiverApi implements HttpHandler {
    private static final String ID = "living-room-tv";
    private static final String NAME = "Living Room TV";

    private final Gson gson = new Gson();
    private final Catalogue catalogue;

    /** What is loaded (null: nothing), its length and tracks, and where it was at [since] (the clock, ms). */
    private String contentId;
    private String streamType;
    private long duration;
    private List<Map<String, Object>> tracks = List.of();
    private List<Long> activeTrackIds = List.of();
    private boolean playing;
    private long position;
    private long since;

    public CastReceiverApi(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    /** The content id it holds, or null. */
    public synchronized String contentId() {
        return contentId;
    }

    /** Whether it is playing (not paused, not idle). */
    public synchronized boolean playing() {
        advance();
        return playing;
    }

    /** Where it is now (ms). */
    public synchronized long position() {
        advance();
        return position;
    }

    /** The types of the tracks that are on (AUDIO, TEXT), by the ids the sender chose. */
    public synchronized List<String> activeTrackTypes() {
        List<String> types = new ArrayList<>();
        for (Map<String, Object> track : tracks) {
            if (activeTrackIds.contains(((Number) track.get("id")).longValue())) types.add((String) track.get("type"));
        }
        return types;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String command = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
            boolean post = "POST".equals(exchange.getRequestMethod());
            Map<String, Object> body = post ? gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
                new TypeToken<Map<String, Object>>() { }.getType()) : null;
            synchronized (this) {
                advance();
                if (!post && command.isEmpty()) {
                    respond(exchange, 200, map("id", ID, "name", NAME));
                    return;
                }
                if (!post && command.equals("status")) {
                    respond(exchange, 200, status());
                    return;
                }
                if (!post) {
                    respond(exchange, 405, map("error", "POST a command"));
                    return;
                }
                if (command.equals("load")) {
                    load(exchange, body);
                    return;
                }
                if (contentId == null) {
                    respond(exchange, 409, map("error", "nothing loaded"));
                    return;
                }
                switch (command) {
                    case "play" -> playing = position < duration;
                    case "pause" -> playing = false;
                    case "seek" -> position = Math.max(0, Math.min(duration, number(body.get("position"))));
                    case "tracks" -> {
                        List<Long> ids = new ArrayList<>();
                        for (Object id : (List<?>) body.get("activeTrackIds")) ids.add(((Number) id).longValue());
                        for (Long id : ids) {
                            if (tracks.stream().noneMatch(track -> ((Number) track.get("id")).longValue() == id)) {
                                respond(exchange, 400, map("error", "no track " + id));
                                return;
                            }
                        }
                        activeTrackIds = ids;
                    }
                    case "stop" -> unload();
                    default -> {
                        respond(exchange, 404, map("error", "unknown command " + command));
                        return;
                    }
                }
                respond(exchange, 200, status());
            }
        }
    }

    private void load(HttpExchange exchange, Map<String, Object> body) throws IOException {
        String id = body == null ? null : (String) body.get("contentId");
        List<Map<String, Object>> versions = id == null ? List.of() : catalogue.versions(Map.of("legacyId", id));
        if (versions.isEmpty()) {
            respond(exchange, 404, map("error", "unknown content " + id));
            return;
        }
        Map<String, Object> version = versions.get(0);
        List<Map<String, Object>> found = new ArrayList<>();
        found.add(map("id", 1L, "type", "AUDIO", "name", "English", "language", "en", "roles", List.of("main")));
        if (hasVariant(version, "INBAND_AUDIO_DESCRIPTION")) {
            found.add(map("id", 2L, "type", "AUDIO", "name", "English (audio description)", "language", "en",
                "roles", List.of("description")));
        }
        if (hasVariant(version, "MPEG_DASH", "OUTBAND_WEBVTT")) {
            found.add(map("id", 3L, "type", "TEXT", "name", "English subtitles", "language", "en", "roles", List.of("subtitle")));
        }
        contentId = id;
        streamType = body.get("streamType") == null ? "BUFFERED" : (String) body.get("streamType");
        duration = Duration.parse((String) version.get("duration")).toMillis();
        tracks = found;
        activeTrackIds = List.of(1L);
        position = Math.max(0, Math.min(duration, number(body.get("currentTime"))));
        playing = !Boolean.FALSE.equals(body.get("autoplay")) && position < duration;
        respond(exchange, 200, status());
    }

    private static boolean hasVariant(Map<String, Object> version, String... features) {
        for (Object variant : (List<?>) version.get("variants")) {
            if (((List<?>) ((Map<?, ?>) variant).get("features")).containsAll(List.of(features))) return true;
        }
        return false;
    }

    /** Moves the position on by the time played since the last look; at the end it stops and unloads. */
    private void advance() {
        long now = System.currentTimeMillis();
        if (contentId != null && playing) {
            position += now - since;
            if (position >= duration) unload();
        }
        since = now;
    }

    private void unload() {
        contentId = null;
        streamType = null;
        tracks = List.of();
        activeTrackIds = List.of();
        playing = false;
        position = 0;
    }

    private Map<String, Object> status() {
        if (contentId == null) return map("playerState", "IDLE");
        return map("contentId", contentId, "streamType", streamType, "duration", duration,
            "playerState", playing ? "PLAYING" : "PAUSED", "position", position, "tracks", tracks,
            "activeTrackIds", activeTrackIds,
            "customData", map("data", map("mediaType", "LIVE".equals(streamType) ? "simulcast" : "programme")));
    }

    private static long number(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }

    private void respond(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }
}
