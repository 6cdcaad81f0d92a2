/*
 * Stand-in for the text search REST API the app's search page calls (setting text_search_url): a GET with the
 * query parameters the app sends (query, broadcaster, size, onlyFree, platform, featureSet, channelType, pretx)
 * answers {"results": [...]} computed from the muninn Catalogue: the programmes (brands), films and specials
 * whose title holds every word of the query (case ignored), programmes first, each set in title order, free
 * ones only when onlyFree is true, at most size of them. A query that matches nothing gets {"results": []} with
 * status 404 (not found): the app shows its no-results page for a search that fails, not for an empty list.
 */
package stubserver.search;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubserver.muninn.Catalogue;

public final class TextSearchApi implements HttpHandler {
    private final Gson gson = new Gson();
    private final Catalogue catalogue;

    public TextSearchApi(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Map<String, String> params = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            }
            String query = params.get("query");
            if (query == null) {
                respond(exchange, 400, Map.of("error", "No query in the request"));
                return;
            }
            int size = params.containsKey("size") ? Integer.parseInt(params.get("size")) : Integer.MAX_VALUE;
            boolean onlyFree = Boolean.parseBoolean(params.get("onlyFree"));
            List<Map<String, Object>> results = search(query, onlyFree, size);
            respond(exchange, results.isEmpty() ? 404 : 200, Map.of("results", results));
        }
    }

    /** The catalogue's programmes, films and specials whose title matches [query], in the answer's item form. */
    private List<Map<String, Object>> search(String query, boolean onlyFree, int size) {
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<Map<String, Object>> results = new ArrayList<>();
        if (words[0].isEmpty()) return results;
        Map<String, Object> tiers = onlyFree ? Map.of("tiers", List.of("FREE")) : Map.of();
        for (Map<String, Object> brand : catalogue.brands(tiers)) {
            if (!matches(brand, words)) continue;
            Map<String, Object> latest = cast(brand.get("latestAvailableEpisode"));
            int episodes = 0;
            for (Object series : (List<?>) brand.get("series")) {
                episodes += ((Number) cast(series).get("numberOfAvailableEpisodes")).intValue();
            }
            results.add(item("programme", map("programmeTitle", brand.get("title"), "programmeCCId", brand.get("ccid"),
                "legacyId", map("officialFormat", brand.get("legacyId")), "totalAvailableEpisodes", episodes,
                "tileImageHref", brand.get("imageUrl"), "tier", tier(brand), "channelName", channelName(brand),
                "latestAvailableEpisode", latest == null ? null : map("legacyId", map("officialFormat", latest.get("legacyId")),
                    "tileImageHref", latest.get("imageUrl"), "tier", tier(latest)))));
        }
        Map<String, Object> standalone = new HashMap<>(tiers);
        standalone.put("hasBrand", false);
        for (Map<String, Object> title : catalogue.titles(standalone, null)) {
            if (!matches(title, words)) continue;
            boolean film = "FILM".equals(title.get("titleType"));
            results.add(item(film ? "film" : "special", map(film ? "filmTitle" : "specialTitle", title.get("title"),
                film ? "filmCCId" : "specialCCId", title.get("ccid"), "legacyId", map("officialFormat", title.get("legacyId")),
                "tileImageHref", title.get("imageUrl"), "tier", tier(title), "channelName", channelName(title))));
        }
        return results.size() > size ? results.subList(0, size) : results;
    }

    private static boolean matches(Map<String, Object> entry, String[] words) {
        String title = ((String) entry.get("title")).toLowerCase(Locale.ROOT);
        for (String word : words) {
            if (!title.contains(word)) return false;
        }
        return true;
    }

    private static Map<String, Object> item(String entityType, Map<String, Object> data) {
        return map("entityType", entityType, "data", data);
    }

    private static Object tier(Map<String, Object> entry) {
        return ((List<?>) entry.get("tier")).get(0);
    }

    private static Object channelName(Map<String, Object> entry) {
        return cast(entry.get("channel")).get("name");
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
