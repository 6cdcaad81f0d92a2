/*
 * Stand-in for the thumbnail service under /thumbnails/ (thumbnails_base_url) that the app's ThumbnailApi asks when the
 * player's seek bar previews frames: GET {ccid} of a production (a version of the content Catalogue) answers its sprite
 * sheets: one collection of 160x90 frames, one every ten seconds of the version's duration, 25 to a sheet (five
 * across, five down), as many sheets as the duration needs. The sheets are plain placeholder pictures of the image
 * stand-in (/images/thumbnails/{ccid}/{name}/{number}.jpg, drawn 800 pixels wide: five frames across at 16:9).
 * An unknown ccid: 404.
 */
package stubserver.thumbnails;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import stubserver.muninn.Catalogue;

public final class ThumbnailsApi implements HttpHandler {
    static final long INTERVAL_MS = 10_000;
    static final int ACROSS = 5;
    static final int WIDTH = 160;

    private final Catalogue catalogue;
    private final String origin;

    public ThumbnailsApi(Catalogue catalogue, String origin) {
        this.catalogue = catalogue;
        this.origin = origin;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String ccid = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
            List<Map<String, Object>> versions = catalogue.versions(Map.of("ccid", ccid));
            if (!"GET".equals(exchange.getRequestMethod()) || versions.isEmpty()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            long durationMs = Duration.parse((String) versions.get(0).get("duration")).toMillis();
            int perSheet = ACROSS * ACROSS;
            long frames = (durationMs + INTERVAL_MS - 1) / INTERVAL_MS;
            Map<String, Object> collection = Map.of("DurationMs", durationMs, "IntervalMs", INTERVAL_MS,
                "NumberOfSheetsTotal", (frames + perSheet - 1) / perSheet, "NumberOfImagesPerSheet", perSheet,
                "Format", "jpg", "ImageWidth", WIDTH, "ImageHeight", WIDTH * 9 / 16, "Ext", "jpg");
            Map<String, Object> answer = Map.of("BaseUrl", origin + "/images/thumbnails/" + ccid,
                "FileTemplate", "$Name$/$Number$.$Ext$?w=" + WIDTH * ACROSS, "Collections", Map.of("Small", collection));
            byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
