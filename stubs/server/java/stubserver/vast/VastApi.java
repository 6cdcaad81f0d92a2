/*
 * Stand-in for the ad server under /vast/ (the app's vast_base_url setting): ad servers are not rebuilt, so it answers
 * the smallest working VAST for the pre-roll break the /playlist/ stand-in gives each version. GET
 * /vast/{version legacyId}/... (the app appends its request type) answers a VAST 3.0 document with one InLine ad, id
 * ad-{version}: an Impression and start/firstQuartile/midpoint/thirdQuartile/complete Tracking URLs under
 * /vast/track/{event}/ad-{version}, a Duration of AD_SECONDS and one MediaFile (MP4_H.264_MAIN, bitrate 600) at
 * /vast/media/ad-{version}.mpd. GET /vast/media/{ad}.mpd answers a static DASH manifest of that length with no
 * adaptation sets (no media is decoded here: the player plays the ad's length by its clock). GET /vast/track/...
 * and the app's own event URLs (vast_base_url/{key}={value}/..., as its VastUrlBuilder builds them) keep the call
 * (see tracked()) and answer 204. Another method answers 405.
 */
package stubserver.vast;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class VastApi implements HttpHandler {
    /** The length of the pre-roll ad. */
    public static final int AD_SECONDS = 5;
    private static final String MEDIA = "media/";
    private static final String TRACK = "track/";
    private static final List<String> EVENTS = List.of("start", "firstQuartile", "midpoint", "thirdQuartile", "complete");

    private final String origin;
    private final List<String> tracked = new ArrayList<>();

    /** [origin] is the server's own address: the ad's media and tracking URLs sit under its /vast/. */
    public VastApi(String origin) {
        this.origin = origin;
    }

    /** The tracking calls received, oldest first, each as {event}/{ad id} (e.g. impression/ad-10a1001a0001-001). */
    public List<String> tracked() {
        synchronized (tracked) {
            return new ArrayList<>(tracked);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"GET".equals(exchange.getRequestMethod())) {
                respond(exchange, 405, "text/plain", "GET an ad");
                return;
            }
            String path = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
            if (path.startsWith(TRACK) || path.split("/")[0].contains("=")) {
                synchronized (tracked) {
                    tracked.add(path.startsWith(TRACK) ? path.substring(TRACK.length()) : path);
                }
                exchange.sendResponseHeaders(204, -1);
                return;
            }
            if (path.startsWith(MEDIA)) {
                respond(exchange, 200, "application/dash+xml", manifest());
                return;
            }
            String version = path.split("/")[0];
            if (version.isEmpty()) {
                respond(exchange, 404, "text/plain", "no ad for " + path);
                return;
            }
            respond(exchange, 200, "application/xml", vast("ad-" + version));
        }
    }

    private String vast(String adId) {
        String base = origin + "/vast/";
        StringBuilder tracking = new StringBuilder();
        for (String event : EVENTS) {
            tracking.append("<Tracking event=\"").append(event).append("\"><![CDATA[").append(base).append(TRACK)
                .append(event).append('/').append(adId).append("]]></Tracking>");
        }
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<VAST version=\"3.0\"><Ad id=\"" + adId + "\" sequence=\"1\"><InLine>"
            + "<AdSystem>stand-in</AdSystem><AdTitle>" + adId + "</AdTitle>"
            + "<Impression><![CDATA[" + base + TRACK + "impression/" + adId + "]]></Impression>"
            + "<Creatives><Creative sequence=\"1\"><Linear>"
            + String.format("<Duration>00:00:%02d</Duration>", AD_SECONDS)
            + "<TrackingEvents>" + tracking + "</TrackingEvents>"
            + "<MediaFiles><MediaFile id=\"MP4_H.264_MAIN\" delivery=\"streaming\" type=\"application/dash+xml\""
            + " bitrate=\"600\" width=\"1280\" height=\"720\"><![CDATA[" + base + MEDIA + adId + ".mpd]]></MediaFile>"
            + "</MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>";
    }

    private static String manifest() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" profiles=\"urn:mpeg:dash:profile:isoff-on-demand:2011\""
            + " minBufferTime=\"PT1S\" mediaPresentationDuration=\"PT" + AD_SECONDS + "S\">"
            + "<Period id=\"0\" start=\"PT0S\"></Period></MPD>";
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
