/*
 * Stand-in for the media origin under /media/ (the Base of every playlist the playlist stand-in answers). No media is
 * decoded here, so for streaming it answers each version's DASH manifest with no video or audio (the player plays the
 * version's length by its clock) and, for a playlist asked for with in-band TTML subtitles, one text adaptation set.
 * GET /media/{version legacyId}.mpd answers a static manifest as long as the catalogue's version; GET
 * /media/subtitled/{version legacyId}.mpd adds the subtitles (English, role subtitle) at
 * /media/subtitled/{version legacyId}.ttml, whose GET answers a TTML document with one cue naming the title for the
 * whole programme. A catalogue news clip's manifest, GET /media/{clip ccid}.mpd, is the same, as long as the clip.
 * A channel's live stream, GET /media/live/{channel id}.mpd (the playlist stand-in's live playlists name it), answers a
 * live (dynamic) manifest with no video or audio for the programme the channel schedule has on now: available from its
 * start, to be fetched again when it ends, with the server's time (UTCTiming); a channel the schedule does not have
 * answers 404.
 * A download's DASH manifest, GET /media/download/{version legacyId}.mpd, computed from the catalogue's duration of
 * that version: one period as long as the version, a video and an audio adaptation set, each with one
 * representation whose segments
 * (SegmentTemplate, SEGMENT_SECONDS each, numbered from 1) cover the duration, and the ContentProtection that
 * protected content carries: common encryption with its default key id (a name-based UUID of the version's id) and
 * Widevine with its pssh box (the version's id as its data); GET /media/download/{version legacyId}/{video|audio}/
 * {init.mp4|n.m4s} answers that segment's placeholder bytes (nothing here is decoded; a segment's size follows its
 * representation's bandwidth, scaled down by BYTES_DIVISOR). An unknown version or segment answers 404, another
 * method 405.
 */
package stubserver.media;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.time.Instant;
import stubserver.channels.Channels;
import stubserver.muninn.Catalogue;

public final class MediaApi implements HttpHandler {
    /** The folder of the manifests that carry subtitles. */
    public static final String SUBTITLED = "subtitled/";
    /** The folder of the protected manifests (and their segments) that downloads fetch. */
    public static final String DOWNLOAD = "download/";
    static final int SEGMENT_SECONDS = 30;
    private static final String SIGNED = "-bsl";
    static final int BYTES_DIVISOR = 4000;
    private static final UUID WIDEVINE = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
    private static final Map<String, Integer> BANDWIDTHS = Map.of("video", 1_500_000, "audio", 128_000);

    /** The folder of the channels' live streams. */
    private static final String LIVE = "live/";

    private final Catalogue catalogue;
    private final Channels channels;

    public MediaApi(Catalogue catalogue, Channels channels) {
        this.catalogue = catalogue;
        this.channels = channels;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"GET".equals(exchange.getRequestMethod()) && !"HEAD".equals(exchange.getRequestMethod())) {
                respond(exchange, 405, "text/plain", "GET a manifest or a segment".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String path = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
            if (path.startsWith(LIVE)) {
                live(exchange, path);
                return;
            }
            if (!path.startsWith(DOWNLOAD)) {
                stream(exchange, path);
                return;
            }
            String[] parts = path.substring(DOWNLOAD.length()).split("/");
            String versionId = parts[0].endsWith(".mpd") ? parts[0].substring(0, parts[0].length() - 4) : parts[0];
            // A signed title's signed version plays the same media.
            if (versionId.endsWith(SIGNED)) versionId = versionId.substring(0, versionId.length() - SIGNED.length());
            List<Map<String, Object>> versions = catalogue.versions(Map.of("legacyId", versionId));
            if (versions.isEmpty()) {
                respond(exchange, 404, "text/plain", ("unknown media " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Duration duration = Duration.parse((String) versions.get(0).get("duration"));
            long segments = (duration.getSeconds() + SEGMENT_SECONDS - 1) / SEGMENT_SECONDS;
            if (parts.length == 1 && parts[0].endsWith(".mpd")) {
                respond(exchange, 200, "application/dash+xml", manifest(versionId, duration).getBytes(StandardCharsets.UTF_8));
            } else if (parts.length == 3 && BANDWIDTHS.containsKey(parts[1]) && segment(parts[2], segments)) {
                byte[] bytes = new byte[(int) ((long) BANDWIDTHS.get(parts[1]) * SEGMENT_SECONDS / 8 / BYTES_DIVISOR)];
                Arrays.fill(bytes, (byte) parts[2].hashCode());
                respond(exchange, 200, "application/octet-stream", bytes);
            } else {
                respond(exchange, 404, "text/plain", ("unknown media " + path).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** Answers a streaming manifest (under subtitled/ with its subtitles) or its TTML subtitles. */
    private void stream(HttpExchange exchange, String path) throws IOException {
        boolean subtitled = path.startsWith(SUBTITLED);
        String file = subtitled ? path.substring(SUBTITLED.length()) : path;
        int dot = file.lastIndexOf('.');
        String extension = dot < 0 ? "" : file.substring(dot);
        List<Map<String, Object>> versions = catalogue.versions(Map.of("legacyId", dot < 0 ? file : file.substring(0, dot)));
        Map<String, Object> clip = subtitled ? null : catalogue.newsClip(dot < 0 ? file : file.substring(0, dot));
        if (clip != null && ".mpd".equals(extension)) {
            respond(exchange, 200, "application/dash+xml", streamingManifest(Duration.ofSeconds(((Number) clip.get("duration")).longValue()), null)
                .getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (versions.isEmpty() || !".mpd".equals(extension) && !(subtitled && ".ttml".equals(extension))) {
            respond(exchange, 404, "text/plain", ("no media " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> version = versions.get(0);
        Duration length = Duration.parse((String) version.get("duration"));
        if (".ttml".equals(extension)) {
            respond(exchange, 200, "application/ttml+xml",
                ttml(length, (String) ((Map<?, ?>) version.get("title")).get("title")).getBytes(StandardCharsets.UTF_8));
        } else {
            respond(exchange, 200, "application/dash+xml",
                streamingManifest(length, subtitled ? (String) version.get("legacyId") : null).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Answers a channel's live manifest: the programme on now, available from its start until its end. */
    private void live(HttpExchange exchange, String path) throws IOException {
        String file = path.substring(LIVE.length());
        Map<String, Object> channel = file.endsWith(".mpd") ? channels.channel(file.substring(0, file.length() - 4)) : null;
        if (channel == null) {
            respond(exchange, 404, "text/plain", ("no live media " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Instant now = Instant.now();
        Channels.Airing airing = channels.nowAndNext(channel, now).get(0);
        long untilEnd = Math.max(1, Duration.between(now, airing.end()).getSeconds());
        String manifest = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"dynamic\" profiles=\"urn:mpeg:dash:profile:isoff-live:2011\""
            + " availabilityStartTime=\"" + airing.start() + "\" publishTime=\"" + now + "\""
            + " minimumUpdatePeriod=\"PT" + untilEnd + "S\" minBufferTime=\"PT1S\">"
            // The server's time given in the manifest, so the player need not ask a time server.
            + "<UTCTiming schemeIdUri=\"urn:mpeg:dash:utc:direct:2014\" value=\"" + now + "\"/>"
            + "<Period id=\"" + airing.start().getEpochSecond() + "\" start=\"PT0S\"/></MPD>";
        respond(exchange, 200, "application/dash+xml", manifest.getBytes(StandardCharsets.UTF_8));
    }

    private static String streamingManifest(Duration length, String subtitledId) {
        String text = subtitledId == null ? "" : "<AdaptationSet id=\"1\" contentType=\"text\" mimeType=\"application/ttml+xml\" lang=\"en\">"
            + "<Role schemeIdUri=\"urn:mpeg:dash:role:2011\" value=\"subtitle\"/>"
            + "<Representation id=\"subtitles-en\" bandwidth=\"1000\"><BaseURL>" + subtitledId + ".ttml</BaseURL></Representation>"
            + "</AdaptationSet>";
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" profiles=\"urn:mpeg:dash:profile:isoff-on-demand:2011\""
            + " minBufferTime=\"PT1S\" mediaPresentationDuration=\"" + length + "\">"
            + "<Period id=\"0\" start=\"PT0S\">" + text + "</Period></MPD>";
    }

    private static String ttml(Duration length, String title) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<tt xmlns=\"http://www.w3.org/ns/ttml\" xml:lang=\"en\"><body><div>"
            + "<p begin=\"0s\" end=\"" + length.toSeconds() + "s\">" + title.replace("&", "&amp;").replace("<", "&lt;") + "</p>"
            + "</div></body></tt>";
    }

    /** Whether [name] is the init segment or a media segment numbered 1..[segments]. */
    private static boolean segment(String name, long segments) {
        if ("init.mp4".equals(name)) return true;
        if (!name.matches("[0-9]+\\.m4s")) return false;
        long number = Long.parseLong(name.substring(0, name.length() - 4));
        return number >= 1 && number <= segments;
    }

    private static String manifest(String versionId, Duration duration) throws IOException {
        String length = "PT" + duration.getSeconds() + "S";
        String protection = "<ContentProtection schemeIdUri=\"urn:mpeg:dash:mp4protection:2011\" value=\"cenc\""
            + " cenc:default_KID=\"" + keyId(versionId) + "\"/>"
            + "<ContentProtection schemeIdUri=\"urn:uuid:" + WIDEVINE + "\"><cenc:pssh>"
            + Base64.getEncoder().encodeToString(pssh(versionId)) + "</cenc:pssh></ContentProtection>";
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
            .append("<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" xmlns:cenc=\"urn:mpeg:cenc:2013\" type=\"static\"")
            .append(" profiles=\"urn:mpeg:dash:profile:isoff-live:2011\" minBufferTime=\"PT2S\"")
            .append(" mediaPresentationDuration=\"").append(length).append("\">\n")
            .append("<Period id=\"0\" start=\"PT0S\" duration=\"").append(length).append("\">\n");
        for (String kind : List.of("video", "audio")) {
            boolean video = "video".equals(kind);
            xml.append("<AdaptationSet contentType=\"").append(kind).append("\" mimeType=\"").append(kind).append("/mp4\"")
                .append(video ? "" : " lang=\"en\"").append(" segmentAlignment=\"true\">")
                .append(protection)
                .append("<SegmentTemplate timescale=\"1\" duration=\"").append(SEGMENT_SECONDS).append("\" startNumber=\"1\"")
                .append(" initialization=\"").append(versionId).append('/').append(kind).append("/init.mp4\"")
                .append(" media=\"").append(versionId).append('/').append(kind).append("/$Number$.m4s\"/>")
                .append("<Representation id=\"").append(kind).append("\" bandwidth=\"").append(BANDWIDTHS.get(kind)).append('"')
                .append(video ? " codecs=\"avc1.4d401f\" width=\"960\" height=\"540\" frameRate=\"25\""
                    : " codecs=\"mp4a.40.2\" audioSamplingRate=\"48000\"")
                .append("/></AdaptationSet>\n");
        }
        return xml.append("</Period>\n</MPD>\n").toString();
    }

    /** The version's key id (a name-based UUID of its id). */
    private static UUID keyId(String versionId) {
        return UUID.nameUUIDFromBytes(versionId.getBytes(StandardCharsets.UTF_8));
    }

    /** A version 0 pssh box for Widevine whose data is the version's id (what its licence is asked for by). */
    private static byte[] pssh(String versionId) throws IOException {
        byte[] data = versionId.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(32 + data.length);
        out.writeBytes("pssh");
        out.writeInt(0);
        out.writeLong(WIDEVINE.getMostSignificantBits());
        out.writeLong(WIDEVINE.getLeastSignificantBits());
        out.writeInt(data.length);
        out.write(data);
        return bytes.toByteArray();
    }

    private static void respond(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (head) return;
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
