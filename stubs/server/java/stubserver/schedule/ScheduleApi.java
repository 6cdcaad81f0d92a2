/*
 * Stand-in for the TV app's live schedule (setting air.ITVMobilePlayer.SCHEDULE_URL, GET /icischedule.json): the
 * channels of schedule/channels.json, each with its slots from midnight (UTC) of the current day to two days on.
 * A channel plays the content stand-in's Catalogue titles of the catalogue channel it carries, in broadcast order
 * and over again, each in a slot of its duration rounded up to the half hour: an episode or special as an episode
 * of its programme, a film as a film. Logos and pictures point under the server (/images/).
 */
package stubserver.schedule;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import stubserver.muninn.Catalogue;

public final class ScheduleApi implements HttpHandler {
    private static final Duration SLOT_UNIT = Duration.ofMinutes(30);

    private final Gson gson = new Gson();
    private final Catalogue catalogue;
    private final String origin;
    private final List<Map<String, Object>> channels;

    public ScheduleApi(Catalogue catalogue, String origin) throws IOException {
        this.catalogue = catalogue;
        this.origin = origin;
        try (Reader reader = new InputStreamReader(
                ScheduleApi.class.getResourceAsStream("/schedule/channels.json"), StandardCharsets.UTF_8)) {
            Map<String, Object> json = gson.fromJson(reader, new TypeToken<Map<String, Object>>() { }.getType());
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> listed = (List<Map<String, Object>>) json.get("channels");
            channels = listed;
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"GET".equals(exchange.getRequestMethod()) || !"/icischedule.json".equals(exchange.getRequestURI().getPath())) {
                respond(exchange, 404, Map.of("error", "not_found"));
                return;
            }
            Instant start = Instant.now().truncatedTo(ChronoUnit.DAYS);
            List<Map<String, Object>> schedules = new ArrayList<>();
            for (Map<String, Object> channel : channels) {
                String name = (String) channel.get("channel");
                schedules.add(map("channel", name, "displayNumber", ((Number) channel.get("displayNumber")).intValue(),
                    "logo", origin + "/images/channels/" + name.toLowerCase(Locale.ROOT) + ".png",
                    "networkId", ((Number) channel.get("networkId")).intValue(), "lci_station_id", channel.get("stationId"),
                    "slots", slots((String) channel.get("carries"), start, start.plus(Duration.ofDays(2)))));
            }
            respond(exchange, 200, Map.of("schedules", schedules));
        }
    }

    private List<Map<String, Object>> slots(String carries, Instant from, Instant until) {
        List<Map<String, Object>> titles = catalogue.titles(Map.of(), null).stream()
            .filter(title -> carries.equals(((Map<?, ?>) title.get("channel")).get("name")))
            .sorted(Comparator.comparing(title -> (String) title.get("broadcastDateTime")))
            .collect(Collectors.toList());
        List<Map<String, Object>> slots = new ArrayList<>();
        Instant onAir = from;
        for (int i = 0; !titles.isEmpty() && onAir.isBefore(until); i++) {
            Map<String, Object> title = titles.get(i % titles.size());
            Duration length = Duration.parse((String) ((Map<?, ?>) title.get("latestAvailableVersion")).get("duration"));
            long units = (length.toMinutes() + SLOT_UNIT.toMinutes() - 1) / SLOT_UNIT.toMinutes();
            Instant offAir = onAir.plus(SLOT_UNIT.multipliedBy(Math.max(1, units)));
            Map<?, ?> brand = (Map<?, ?>) title.get("brand");
            String description = (String) ((Map<?, ?>) title.get("synopses")).get("epg");
            Map<String, Object> slot = map("playbackTime", map("program", onAir.toString(), "offAir", offAir.toString()));
            if ("FILM".equals(title.get("titleType"))) {
                slot.put("film", map("name", title.get("title"), "description", description,
                    "image", title.get("imageUrl"), "backgroundImage", title.get("imageUrl")));
            } else {
                Object programme = brand == null ? title.get("title") : brand.get("title");
                Object picture = brand == null ? title.get("imageUrl") : brand.get("imageUrl");
                Object episodeNumber = title.get("episodeNumber");
                slot.put("episode", map("name", title.get("title"), "description", description,
                    "number", episodeNumber == null ? 0 : episodeNumber,
                    "Program", map("name", programme, "image", title.get("imageUrl"), "backgroundImage", picture),
                    "series", map("name", programme, "number", title.get("seriesNumber") == null ? 0 : title.get("seriesNumber"))));
            }
            slots.add(slot);
            onAir = offAir;
        }
        return slots;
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
