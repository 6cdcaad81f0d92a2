/*
 * Stand-in for the user content service under /content/ (http.content_base_url), as the app's ContentApi,
 * ResumeApi and PreTxRemindMeApi call it with the signed-in account's bearer token. It keeps, per account and
 * profile, how far each programme version was played (what the playback event service, PlaybackEventsApi, was
 * sent) and, per account, the coming-soon programmes the user asked to be reminded of:
 * GET lastwatched/user/{id}/profile/{profile}?size: the versions played, latest first, at most size, each described
 * from the content Catalogue with its share watched (204 when none); GET watchprogress/user/{id}/profile/{profile}/
 * programme/{programme} (a "/" in the programme id sent as "_"): each played episode of that programme with its share
 * watched; GET resume/user/{id}/productionid/{production}: where that version was left (404 when never played);
 * GET users/{id}/reminders: the reminders; GET, PUT, DELETE users/{id}/reminders/{ccid}: one reminder (404 when not
 * set; PUT of a ccid that is neither coming soon in the catalogue nor a World Cup fixture's episode: 404). No valid
 * token: 401; another account's id: 403.
 */
package stubserver.account;

import com.sun.net.httpserver.HttpExchange;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import stubserver.muninn.Catalogue;

public final class UserContentApi extends RestHandler {
    private final Catalogue catalogue;
    /** Account id + "/" + profile id -> version legacy id -> [position in ms, when], the latest played last. */
    private final Map<String, Map<String, Object[]>> played = new ConcurrentHashMap<>();
    /** Account id -> ccids of the programmes to be reminded of. */
    private final Map<String, Set<String>> reminders = new ConcurrentHashMap<>();

    public UserContentApi(Catalogue catalogue, Accounts accounts) {
        super(accounts);
        this.catalogue = catalogue;
    }

    /** Records that [account]'s [profile] left the version [production] (its legacy id) at [positionMs]. */
    public void played(String account, String profile, String production, long positionMs) {
        if (version(production) == null) return;
        Map<String, Object[]> history = played.computeIfAbsent(account + "/" + profile,
            key -> Collections.synchronizedMap(new LinkedHashMap<>()));
        synchronized (history) {
            history.remove(production);
            history.put(production, new Object[] {positionMs, Instant.now().truncatedTo(ChronoUnit.MILLIS).toString()});
        }
    }

    /** What [account] has played, for any of its profiles: version legacy id -> position in ms. */
    public Map<String, Long> positions(String account) {
        Map<String, Long> positions = new LinkedHashMap<>();
        played.forEach((viewer, history) -> {
            if (!viewer.startsWith(account + "/")) return;
            synchronized (history) {
                history.forEach((production, where) -> positions.put(production, (Long) where[0]));
            }
        });
        return positions;
    }

    /** The ccids [account] asked to be reminded of. */
    public Set<String> reminders(String account) {
        return Set.copyOf(reminders.getOrDefault(account, Set.of()));
    }

    @Override
    Answer answer(String method, String[] path, Map<String, Object> body, HttpExchange exchange) {
        if (path.length < 3) return status(404);
        String user = "users".equals(path[0]) ? path[1] : path[2];
        Map<String, Object> account = signedIn(exchange);
        if (account == null) return json(401, Map.of("error", "invalid_token"));
        if (!account.get("id").equals(user)) return status(403);
        if ("users".equals(path[0]) && "reminders".equals(path[2])) return reminder(method, user, path);
        if (!"GET".equals(method)) return status(405);
        if ("lastwatched".equals(path[0]) && path.length == 5) return lastWatched(user + "/" + path[4], exchange);
        if ("watchprogress".equals(path[0]) && path.length == 7) return progress(user + "/" + path[4], path[6]);
        if ("resume".equals(path[0]) && path.length == 5) return resume(user, path[4]);
        return status(404);
    }

    private Answer reminder(String method, String user, String[] path) {
        Set<String> set = reminders.computeIfAbsent(user, id -> Collections.synchronizedSet(new LinkedHashSet<>()));
        if (path.length == 3) {
            if (!"GET".equals(method)) return status(405);
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (set) {
                for (String ccid : set) all.add(Map.of("userId", user, "ccid", ccid));
            }
            return json(200, all);
        }
        if (path.length != 4) return status(404);
        String ccid = path[3];
        Map<String, Object> reminder = Map.of("userId", user, "ccid", ccid);
        switch (method) {
            case "GET":
                return set.contains(ccid) ? json(200, reminder) : status(404);
            case "PUT":
                if (catalogue.preTx().stream().noneMatch(item -> ccid.equals(item.get("ccid"))) && !fixture(ccid)) return status(404);
                set.add(ccid);
                return json(200, reminder);
            case "DELETE":
                return set.remove(ccid) ? json(200, reminder) : status(404);
            default:
                return status(405);
        }
    }

    /** Whether [ccid] is the episode of a fixture of the catalogue's World Cup tournament. */
    @SuppressWarnings("unchecked")
    private boolean fixture(String ccid) {
        Map<String, Object> tournament = catalogue.worldCup();
        return tournament != null && ((List<Map<String, Object>>) tournament.get("fixtures")).stream()
            .anyMatch(fixture -> ccid.equals(fixture.get("ccid")));
    }

    private Answer lastWatched(String viewer, HttpExchange exchange) {
        int size = Integer.MAX_VALUE;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("size=")) size = Integer.parseInt(pair.substring(5));
            }
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map.Entry<String, Object[]> entry : latestFirst(viewer)) {
            if (items.size() >= size) break;
            items.add(item(entry.getKey(), entry.getValue()));
        }
        return items.isEmpty() ? status(204) : json(200, items);
    }

    private Answer progress(String viewer, String programme) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map.Entry<String, Object[]> entry : latestFirst(viewer)) {
            Map<String, Object> title = cast(version(entry.getKey()).get("title"));
            if (!programme.equals(programmeId(title).replace("/", "_"))) continue;
            items.add(Map.of("episodeId", title.get("legacyId"), "percentageWatched", share(entry.getKey(), entry.getValue())));
        }
        return items.isEmpty() ? status(204) : json(200, items);
    }

    private Answer resume(String user, String production) {
        for (String viewer : played.keySet()) {
            if (!viewer.startsWith(user + "/")) continue;
            Object[] where = played.get(viewer).get(production);
            if (where == null) continue;
            long ms = (Long) where[0];
            String time = String.format("%02d:%02d:%02d.%03d", ms / 3_600_000, ms / 60_000 % 60, ms / 1000 % 60, ms % 1000);
            return json(200, Map.of("progress", Map.of("time", time, "percentage", share(production, where) * 100),
                "timestamp", Instant.parse((String) where[1]).toEpochMilli()));
        }
        return status(404);
    }

    private List<Map.Entry<String, Object[]>> latestFirst(String viewer) {
        Map<String, Object[]> history = played.getOrDefault(viewer, Map.of());
        List<Map.Entry<String, Object[]>> entries;
        synchronized (history) {
            entries = new ArrayList<>(history.entrySet());
        }
        Collections.reverse(entries);
        return entries;
    }

    /** A version played, described from the catalogue as the continue watching row lists it. */
    private Map<String, Object> item(String production, Object[] where) {
        Map<String, Object> version = version(production);
        Map<String, Object> title = cast(version.get("title"));
        Map<String, Object> brand = cast(title.get("brand"));
        Map<String, Object> programme = brand != null ? brand : title;
        boolean episode = "EPISODE".equals(title.get("titleType"));
        Map<?, ?> attribution = (Map<?, ?>) programme.get("attribution");
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("productionId", production);
        item.put("titleCCId", title.get("ccid"));
        item.put("versionCCId", version.get("ccid"));
        item.put("brandCCId", brand == null ? null : brand.get("ccid"));
        item.put("episodeId", title.get("legacyId"));
        item.put("programmeTitle", programme.get("title"));
        item.put("itvxImageLink", title.get("imageUrl"));
        item.put("itvxProgrammeImageLink", programme.get("imageUrl"));
        item.put("percentageWatched", share(production, where));
        item.put("broadcastDatetime", title.get("broadcastDateTime"));
        item.put("episodeTitle", episode ? title.get("title") : null);
        item.put("episodeNumber", title.get("episodeNumber"));
        item.put("seriesNumber", title.get("seriesNumber"));
        item.put("synopsis", ((Map<?, ?>) title.get("synopses")).get("ninety"));
        Object categories = programme.get("categories");
        item.put("categories", categories == null ? List.of() : categories);
        item.put("availabilityEnd", cast(((List<?>) version.get("availability")).get(0)).get("end"));
        item.put("viewedOn", where[1]);
        item.put("programmeId", programmeId(title));
        item.put("isNextEpisode", false);
        item.put("tier", ((List<?>) title.get("tier")).get(0));
        item.put("partnership", attribution.get("partnership"));
        item.put("contentOwner", attribution.get("contentOwner"));
        item.put("contentType", title.get("titleType"));
        item.put("duration", version.get("duration"));
        item.put("longRunning", false);
        return item;
    }

    /** The share of [production] watched (0 to 1), from where it was left and its length in the catalogue. */
    private double share(String production, Object[] where) {
        long length = java.time.Duration.parse((String) version(production).get("duration")).toMillis();
        return Math.min(1.0, ((Long) where[0]).doubleValue() / length);
    }

    private static String programmeId(Map<String, Object> title) {
        Object brandLegacyId = title.get("brandLegacyId");
        return (String) (brandLegacyId != null ? brandLegacyId : title.get("legacyId"));
    }

    private Map<String, Object> version(String production) {
        List<Map<String, Object>> versions = catalogue.versions(Map.of("legacyId", production));
        return versions.isEmpty() ? null : versions.get(0);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object value) {
        return (Map<String, Object>) value;
    }
}
