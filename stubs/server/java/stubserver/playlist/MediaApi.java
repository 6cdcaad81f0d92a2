/*
 * Stand-in for the media server under /media/ (the Base of the /playlist/ stand-in's playlists): no media is decoded
 * here, so it answers each version's DASH manifest with no video or audio (the player plays the version's length by
 * its clock) and, for a playlist asked for with in-band TTML subtitles, one text adaptation set. GET
 * /media/{version legacyId}.mpd answers a static manifest as long as the catalogue's version; GET
 * /media/subtitled/{version legacyId}.mpd adds the subtitles (English, role subtitle) at
 * /media/subtitled/{version legacyId}.ttml, whose GET answers a TTML document with one cue naming the title for the
 * whole programme. An unknown version answers 404, another method 405.
 */
package stubserver.playlist;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import stubserver.muninn.Catalogue;

public final class MediaApi implements HttpHandler {
    /** The folder of the manifests that carry subtitles. */
    public static final String SUBTITLED = "subtitled/";

    private final Catalogue catalogue;

    public MediaApi(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"GET".equals(exchange.getRequestMethod())) {
                respond(exchange, 405, "text/plain", "GET the media");
                return;
            }
            String path = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
            boolean subtitled = path.startsWith(SUBTITLED);
            String file = subtitled ? path.substring(SUBTITLED.length()) : path;
            int dot = file.lastIndexOf('.');
            String extension = dot < 0 ? "" : file.substring(dot);
            List<Map<String, Object>> versions = catalogue.versions(Map.of("legacyId", dot < 0 ? file : file.substring(0, dot)));
            if (versions.isEmpty() || !".mpd".equals(extension) && !(subtitled && ".ttml".equals(extension))) {
                respond(exchange, 404, "text/plain", "no media " + path);
                return;
            }
            Map<String, Object> version = versions.get(0);
            Duration length = Duration.parse((String) version.get("duration"));
            if (".ttml".equals(extension)) {
                respond(exchange, 200, "application/ttml+xml", ttml(length, (String) ((Map<?, ?>) version.get("title")).get("title")));
            } else {
                respond(exchange, 200, "application/dash+xml", manifest(length, subtitled ? (String) version.get("legacyId") : null));
            }
        }
    }

    private static String manifest(Duration length, String subtitledId) {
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

    private static void respond(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
