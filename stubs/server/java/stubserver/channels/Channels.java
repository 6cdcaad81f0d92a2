/*
 * Stand-in channel schedule of the channels service: reads channels/schedule.json (each channel's id, name, type,
 * kids flag and one day of programmes, the same every day, in the schedule's time zone) and works out, for a given
 * instant, what each channel shows now and next. A programme runs from its start until the next programme's start;
 * the day's last one runs until the first one of the next day.
 */
package stubserver.channels;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Channels {
    private final ZoneId zone;
    private final List<Map<String, Object>> channels;

    public static Channels load() throws IOException {
        try (Reader reader = new InputStreamReader(
                Channels.class.getResourceAsStream("/channels/schedule.json"), StandardCharsets.UTF_8)) {
            Map<String, Object> json = new Gson().fromJson(reader, new TypeToken<Map<String, Object>>() { }.getType());
            return new Channels(json);
        }
    }

    @SuppressWarnings("unchecked")
    private Channels(Map<String, Object> json) {
        this.zone = ZoneId.of((String) json.get("timeZone"));
        this.channels = (List<Map<String, Object>>) json.get("channels");
    }

    /** The time zone the schedule's times are in. */
    public ZoneId zone() {
        return zone;
    }

    /** Every channel of the schedule, in its order. */
    public List<Map<String, Object>> all() {
        return channels;
    }

    /** The channel with [id], or null. */
    public Map<String, Object> channel(String id) {
        return channels.stream().filter(channel -> id.equals(channel.get("id"))).findFirst().orElse(null);
    }

    /** One airing of a programme: the programme's entry with the instants it starts and ends. */
    public record Airing(Map<String, Object> programme, Instant start, Instant end) { }

    /** What [channel] shows at [now] (index 0) and after it (index 1). */
    public List<Airing> nowAndNext(Map<String, Object> channel, Instant now) {
        List<Airing> airings = new ArrayList<>();
        LocalDate today = now.atZone(zone).toLocalDate();
        // Yesterday's last programme may still run; the next one may be tomorrow's first, which runs until the first
        // of the day after (a lone programme of its day too).
        for (LocalDate day = today.minusDays(1); !day.isAfter(today.plusDays(2)); day = day.plusDays(1)) {
            for (Map<String, Object> programme : programmes(channel)) {
                Instant start = ZonedDateTime.of(day, LocalTime.parse((String) programme.get("start")), zone).toInstant();
                if (!airings.isEmpty()) {
                    Airing previous = airings.remove(airings.size() - 1);
                    airings.add(new Airing(previous.programme(), previous.start(), start));
                }
                airings.add(new Airing(programme, start, null));
            }
        }
        for (int i = 0; i < airings.size() - 1; i++) {
            Airing airing = airings.get(i);
            if (!airing.start().isAfter(now) && airing.end().isAfter(now)) return List.of(airing, airings.get(i + 1));
        }
        throw new IllegalStateException("No programme on " + channel.get("id") + " at " + now);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> programmes(Map<String, Object> channel) {
        return (List<Map<String, Object>>) channel.get("programmes");
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }
}
