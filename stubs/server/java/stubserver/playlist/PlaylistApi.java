/*
 * Stand-in for the playlist service under /playlist/: the playlist URL each version of the muninn Catalogue carries
 * (/playlist/{version legacyId}, and /playlist/{version legacyId}-bsl for a signed title's signed version), posted to
 * as the app's services.playlist.PlaylistApi posts it (magniPlaylist: a JSON request payload whose
 * variantAvailability.featureset lists the features the app can play). A POST answers the playlist of that version,
 * computed from the catalogue: {"Playlist": {ProductionId (the title's legacyId), VideoType, Video {Duration as
 * hh:mm:ss:mmm, Base (this server's /media/), MediaFiles [one Href: the version's id with .m3u8 when the app asks
 * for HLS, else .mpd, under subtitled/ when the request asks for in-band TTML and a variant it can play has them
 * (see MediaApi)]}, ContentBreaks [a pre-roll: TimeCode 00:00:00:000, Actions [{Type advert, Href this server's
 * /vast/{id}}]]}, "AdditionalInfo": {TransactionId}}. Billing stand-ins answer unpaid: a
 * PAID title is refused with 403 {"error": "not_entitled"} unless the request's user (the payload's user token) is an
 * account a test entitled (Accounts.entitle). An unknown id answers 404, another method 405.
 * A channel's stream URL (/playlist/live/{channel id}, from the channels stand-in) is posted to with the simulcast
 * Accept header (application/vnd.broadcaster.online.playlist.sim.v*+json, else 406): it answers the channel's live
 * playlist from the Channels schedule: ProductionId the programme on now, VideoType SIMULCAST (FAST for a FAST
 * channel), Video with the programme's length and one MediaFiles Href, live/{channel id} with .m3u8 or .mpd as above.
 * A download (the request's featureset names widevine-download) is answered only to a signed-in account that a test
 * entitled (the payload's user token, Accounts) and for a downloadable version, else 403 {"error": "not_entitled"} or
 * {"error": "not_downloadable"}; its MediaFiles Href is the version's protected manifest under download/ (see MediaApi)
 * and also carries a KeyServiceUrl, a grant of the licence stand-in.
 * A catalogue news clip's playlistLink (/playlist/{clip ccid}) is posted to the same way: it answers the clip's playlist
 * as a free version's (ProductionId the ccid, Video with the clip's duration, its .mpd or .m3u8 under /media/ and the
 * pre-roll).
 * Every playlist asked for (the id after /playlist/, in the order asked) is kept: see requested().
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
import java.time.Instant;
import stubserver.account.Accounts;
import stubserver.channels.Channels;
import stubserver.licence.LicenceApi;
import stubserver.media.MediaApi;
import stubserver.muninn.Catalogue;

public final class PlaylistApi implements HttpHandler {
    private static final String SIGNED = "-bsl";
    private static final String LIVE = "live/";
    private static final String DOWNLOAD = "widevine-download";
    private static final String SIMULCAST_TYPE = "application/vnd.broadcaster.online.playlist.sim.";

    private final Gson gson = new Gson();
    private final Catalogue catalogue;
    private final Channels channels;
    private final String origin;
    private final Accounts accounts;
    private final LicenceApi licences;
    private final List<String> requested = new ArrayList<>();

    /** [origin] is the server's own address: the media URLs sit under its /media/, the licences under its /licence/. */
    public PlaylistApi(Catalogue catalogue, Channels channels, String origin, Accounts accounts, LicenceApi licences) {
        this.catalogue = catalogue;
        this.channels = channels;
        this.origin = origin;
        this.accounts = accounts;
        this.licences = licences;
    }

    /** The playlists the app asked for (the id after /playlist/: a version's legacyId, live/{channel id}), oldest first. */
    public List<String> requested() {
        synchronized (requested) {
            return new ArrayList<>(requested);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String id = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
            synchronized (requested) {
                requested.add(id);
            }
            if (id.startsWith(LIVE)) {
                handleChannel(exchange, id.substring(LIVE.length()));
                return;
            }
            Map<String, Object> clip = catalogue.newsClip(id);
            boolean signed = id.endsWith(SIGNED);
            String versionId = signed ? id.substring(0, id.length() - SIGNED.length()) : id;
            List<Map<String, Object>> versions = catalogue.versions(Map.of("legacyId", versionId));
            if (clip == null && (versions.isEmpty() || signed && versions.get(0).get("bsl") == null)) {
                respond(exchange, 404, Map.of("error", "unknown playlist " + id));
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                respond(exchange, 405, Map.of("error", "POST a playlist request"));
                return;
            }
            Map<String, Object> request = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
                new TypeToken<Map<String, Object>>() { }.getType());
            List<Object> features = features(request);
            String extension = features.contains("hls") ? ".m3u8" : ".mpd";
            if (clip != null) {
                respond(exchange, 200, playlist(id, Duration.ofSeconds(((Number) clip.get("duration")).longValue()), id, extension, ""));
                return;
            }
            Map<String, Object> version = versions.get(0);
            Object user = request == null ? null : request.get("user");
            Map<String, Object> account = user instanceof Map ? accounts.fromAuthorization("Bearer " + cast(user).get("token")) : null;
            boolean entitled = account != null && accounts.entitled(account);
            if (!((List<?>) version.get("tier")).contains("FREE") && !entitled) {
                respond(exchange, 403, Map.of("error", "not_entitled"));
                return;
            }
            boolean download = features.contains(DOWNLOAD);
            Map<String, Object> playlist = playlist(cast(version.get("title")).get("legacyId"),
                Duration.parse((String) version.get("duration")), id, extension,
                download ? MediaApi.DOWNLOAD : subtitled(version, features) ? MediaApi.SUBTITLED : "");
            if (download) {
                if (!entitled) {
                    respond(exchange, 403, Map.of("error", "not_entitled"));
                    return;
                }
                if (!Boolean.TRUE.equals(cast(((List<?>) version.get("availability")).get(0)).get("downloadable"))) {
                    respond(exchange, 403, Map.of("error", "not_downloadable"));
                    return;
                }
                Map<String, Object> mediaFile = cast(((List<?>) cast(cast(playlist.get("Playlist")).get("Video")).get("MediaFiles")).get(0));
                mediaFile.put("KeyServiceUrl", origin + licences.grant((String) version.get("legacyId")));
            }
            respond(exchange, 200, playlist);
        }
    }

    private void handleChannel(HttpExchange exchange, String channelId) throws IOException {
        Map<String, Object> channel = channels.channel(channelId);
        if (channel == null) {
            respond(exchange, 404, Map.of("error", "unknown channel " + channelId));
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            respond(exchange, 405, Map.of("error", "POST a playlist request"));
            return;
        }
        String accept = exchange.getRequestHeaders().getFirst("Accept");
        if (accept == null || !accept.startsWith(SIMULCAST_TYPE)) {
            respond(exchange, 406, Map.of("error", "a channel playlist is asked for as " + SIMULCAST_TYPE + "v3+json"));
            return;
        }
        Map<String, Object> request = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
            new TypeToken<Map<String, Object>>() { }.getType());
        Channels.Airing now = channels.nowAndNext(channel, Instant.now()).get(0);
        Duration length = Duration.between(now.start(), now.end());
        String extension = features(request).contains("hls") ? ".m3u8" : ".mpd";
        Map<String, Object> video = map("Duration", timecode(length), "Base", origin + "/media/",
            "MediaFiles", List.of(map("Href", LIVE + channelId + extension)));
        Map<String, Object> playlist = map("ProductionId", now.programme().get("prodId"),
            "VideoType", "fast".equals(channel.get("type")) ? "FAST" : "SIMULCAST", "Video", video, "ContentBreaks", List.of());
        respond(exchange, 200, map("Playlist", playlist, "AdditionalInfo", map("TransactionId", UUID.randomUUID().toString())));
    }

    private static String timecode(Duration duration) {
        return String.format("%02d:%02d:%02d:%03d",
            duration.toHours(), duration.toMinutesPart(), duration.toSecondsPart(), duration.toMillisPart());
    }

    /** [folder]: the MediaApi folder of the version's (or clip's) manifest ("" for the plain one). */
    private Map<String, Object> playlist(Object productionId, Duration duration, String id, String extension, String folder) {
        Map<String, Object> video = map("Duration", timecode(duration), "Base", origin + "/media/",
            "MediaFiles", List.of(map("Href", folder + id + extension)));
        Map<String, Object> playlist = map("ProductionId", productionId,
            "VideoType", "CATCHUP", "Video", video, "ContentBreaks", List.of(preRoll(id)));
        return map("Playlist", playlist, "AdditionalInfo", map("TransactionId", UUID.randomUUID().toString()));
    }

    /** The version's pre-roll: one break at 00:00:00:000 whose advert is the /vast/ stand-in's ad for [id]. */
    private Map<String, Object> preRoll(String id) {
        return map("TimeCode", timecode(Duration.ZERO), "Actions", List.of(map("Type", "advert", "Href", origin + "/vast/" + id)));
    }

    /**
     * Whether the DASH manifest carries in-band TTML subtitles: the request asks for them and a variant of the version
     * that the request can play (every feature of it asked for; the request names features as the app's representations,
     * e.g. inband-ttml for INBAND_TTML) has them.
     */
    private static boolean subtitled(Map<String, Object> version, List<Object> features) {
        if (!features.contains("inband-ttml")) return false;
        List<Object> asked = new ArrayList<>();
        for (Object feature : features) asked.add(feature.toString().toUpperCase().replace('-', '_'));
        for (Map<String, Object> variant : Catalogue.playableVariants((List<?>) version.get("variants"), Map.of("features", asked))) {
            if (((List<?>) variant.get("features")).contains("INBAND_TTML")) return true;
        }
        return false;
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
