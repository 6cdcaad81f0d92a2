/*
 * Stand-in for the playlist service under /playlist/: the playlist URL each version of the muninn Catalogue carries
 * (/playlist/{version legacyId}, and /playlist/{version legacyId}-bsl for a signed title's signed version), posted to
 * as the app's services.playlist.PlaylistApi posts it (magniPlaylist: a JSON request payload whose
 * variantAvailability.featureset lists the features the app can play). A POST answers the playlist of that version,
 * computed from the catalogue: {"Playlist": {ProductionId (the title's legacyId), VideoType, Video {Duration as
 * hh:mm:ss:mmm, Base (this server's /media/), MediaFiles [one Href: the version's id with .m3u8 when the app asks
 * for HLS, else .mpd]}, ContentBreaks []}, "AdditionalInfo": {TransactionId}}. Billing stand-ins answer unpaid: a
 * PAID title is refused with 403 {"error": "not_entitled"}. An unknown id answers 404, another method 405.
 */
package stubserver.playlist;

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
import java.util.UUID;
import stubserver.muninn.Catalogue;

public final class PlaylistApi implements HttpHandler {
    private static final String SIGNED = "-bsl";

    private final Gson gson = new Gson();
    private final Catalogue catalogue;
    private final String origin;

    /** [origin] is the server's own address: the media URLs sit under its /media/. */
    public PlaylistApi(Catalogue catalogue, String origin) {
        this.catalogue = catalogue;
        this.origin = origin;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String id = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
            boolean signed = id.endsWith(SIGNED);
            String versionId = signed ? id.substring(0, id.length() - SIGNED.length()) : id;
            List<Map<String, Object>> versions = catalogue.versions(Map.of("legacyId", versionId));
            if (versions.isEmpty() || signed && versions.get(0).get("bsl") == null) {
                respond(exchange, 404, Map.of("error", "unknown playlist " + id));
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                respond(exchange, 405, Map.of("error", "POST a playlist request"));
                return;
            }
            Map<String, Object> version = versions.get(0);
            if (!((List<?>) version.get("tier")).contains("FREE")) {
                respond(exchange, 403, Map.of("error", "not_entitled"));
                return;
            }
            Map<String, Object> request = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
                new TypeToken<Map<String, Object>>() { }.getType());
            respond(exchange, 200, playlist(version, id, features(request).contains("hls") ? ".m3u8" : ".mpd"));
        }
    }

    private Map<String, Object> playlist(Map<String, Object> version, String id, String extension) {
        Duration duration = Duration.parse((String) version.get("duration"));
        String timecode = String.format("%02d:%02d:%02d:%03d",
            duration.toHours(), duration.toMinutesPart(), duration.toSecondsPart(), duration.toMillisPart());
        Map<String, Object> video = map("Duration", timecode, "Base", origin + "/media/",
            "MediaFiles", List.of(map("Href", id + extension)));
        Map<String, Object> playlist = map("ProductionId", cast(version.get("title")).get("legacyId"),
            "VideoType", "CATCHUP", "Video", video, "ContentBreaks", List.of());
        return map("Playlist", playlist, "AdditionalInfo", map("TransactionId", UUID.randomUUID().toString()));
    }

    /** The features the request's variantAvailability names (a list, or an object with min and max lists). */
    private static List<Object> features(Map<String, Object> request) {
        List<Object> features = new ArrayList<>();
        Object availability = request == null ? null : request.get("variantAvailability");
        Object featureset = availability == null ? null : cast(availability).get("featureset");
        if (featureset instanceof List) features.addAll((List<?>) featureset);
        if (featureset instanceof Map) {
            for (Object bound : cast(featureset).values()) {
                if (bound instanceof List) features.addAll((List<?>) bound);
            }
        }
        return features;
    }

    private void respond(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object value) {
        return (Map<String, Object>) value;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }
}
