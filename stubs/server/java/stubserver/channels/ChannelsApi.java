/*
 * Stand-in for the channels service under /channels-metadata/ (the app's https.channels_metadata_base_url): GET
 * channels (as services/channels/api/NowNextApi asks it, with platformTag and featureSet) answers
 * {"channels": [...]} in the form RawChannelsResponse reads, computed from the Channels schedule and the current
 * time: each channel's id, name, images.logo (under this server's /images/), streamUrl (its playlist under the
 * /playlist/ stand-in, /playlist/live/{id}), channelType (simulcast or fast), isKidsChannel, and slots.now and
 * slots.next (what is on now and next: ids, ISO 8601 start, end and broadcastAt in UTC, titles, synopsis,
 * series and episode, guidance, subtitles, sign language). Another path answers 404, another method 405.
 */
package stubserver.channels;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ChannelsApi implements HttpHandler {
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Channels channels;
    private final String origin;

    /** [origin] is the server's own address: logos sit under its /images/, playlists under its /playlist/. */
    public ChannelsApi(Channels channels, String origin) {
        this.channels = channels;
        this.origin = origin;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
            if (!"channels".equals(path)) {
                respond(exchange, 404, Map.of("error", "unknown path " + path));
                return;
            }
            if (!"GET".equals(exchange.getRequestMethod())) {
                respond(exchange, 405, Map.of("error", "GET the channels"));
                return;
            }
            Instant now = Instant.now();
            List<Map<String, Object>> answer = new ArrayList<>();
            for (Map<String, Object> channel : channels.all()) answer.add(channel(channel, now));
            respond(exchange, 200, Map.of("channels", answer));
        }
    }

    private Map<String, Object> channel(Map<String, Object> channel, Instant now) {
        String id = (String) channel.get("id");
        List<Channels.Airing> nowAndNext = channels.nowAndNext(channel, now);
        return Channels.map("id", id, "name", channel.get("name"),
            "streamUrl", origin + "/playlist/live/" + id,
            "images", Channels.map("logo", origin + "/images/channel-" + id.toLowerCase() + ".png"),
            "slots", Channels.map("now", slot(nowAndNext.get(0)), "next", slot(nowAndNext.get(1))),
            "channelType", channel.get("type"),
            "isKidsChannel", channel.get("kids"));
    }

    private static Map<String, Object> slot(Channels.Airing airing) {
        Map<String, Object> programme = airing.programme();
        String brandTitle = (String) programme.get("brandTitle");
        String title = (String) programme.get("title");
        return Channels.map("prodId", programme.get("prodId"), "titleId", programme.get("titleId"),
            "start", airing.start().toString(), "end", airing.end().toString(),
            "title", title, "brandTitle", brandTitle, "displayTitle", brandTitle,
            "detailedDisplayTitle", title.equals(brandTitle) ? null : title,
            "broadcastAt", airing.start().toString(),
            "shortSynopsis", programme.get("synopsis"),
            "britishSignLanguage", Boolean.TRUE.equals(programme.get("signLanguage")),
            "hasSubtitles", Boolean.TRUE.equals(programme.get("subtitles")),
            "contentEntityType", programme.get("series") == null ? "programme" : "episode",
            "guidance", programme.get("guidance"),
            "episodeNumber", programme.get("episode"), "seriesNumber", programme.get("series"),
            "startAgainSimulcast", null, "isLive", false, "liveEventStatus", null);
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
