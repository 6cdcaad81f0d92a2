/*
 * Stand-in for the most popular content service under /most-popular-content-service/
 * (most_popular_content_service_base_url), as the app's MostPopularApi calls it: GET with the query broadcaster, features,
 * size and access-services answers {"_embedded": {"programmes": [...]}}: the content Catalogue's programmes (brands, and
 * films and specials outside a brand) in order of their popularity (catalogue.json's figure, the most watched first), at
 * most size. Each programme is known by its legacy id, as the content stand-in knows it (its page opens by that id), and
 * carries its latest production (a brand's latest episode, a film's or special's own version) with that version's
 * variants that have every feature asked for (the audio-described ones only when access-services asks for audio
 * description). The productions link points at the content stand-in, which serves a programme's productions.
 */
package stubserver.mostpopular;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubserver.StubServer;
import stubserver.muninn.Catalogue;

public final class MostPopularApi implements HttpHandler {
    private final Gson gson = new Gson();
    private final Catalogue catalogue;
    private final String origin;

    public MostPopularApi(Catalogue catalogue, String origin) {
        this.catalogue = catalogue;
        this.origin = origin;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String below = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
            if (!"GET".equals(exchange.getRequestMethod()) || !below.isEmpty()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            Map<String, String> query = StubServer.query(exchange.getRequestURI().getRawQuery());
            int size = query.containsKey("size") ? Integer.parseInt(query.get("size")) : Integer.MAX_VALUE;
            List<String> features = query.containsKey("features") ? Arrays.asList(query.get("features").split(",")) : List.of();
            boolean described = query.getOrDefault("access-services", "").contains("audio-description");
            List<Map<String, Object>> programmes = new ArrayList<>(catalogue.brands(Map.of()));
            programmes.addAll(catalogue.titles(Map.of("hasBrand", false), null));
            programmes.sort(Comparator.comparing(programme -> -((Integer) programme.get("_popularity"))));
            List<Map<String, Object>> answer = new ArrayList<>();
            for (Map<String, Object> programme : programmes.subList(0, Math.min(size, programmes.size()))) {
                answer.add(programme(programme, features, described));
            }
            byte[] bytes = gson.toJson(Map.of("_embedded", Map.of("programmes", answer))).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private Map<String, Object> programme(Map<String, Object> programme, List<String> features, boolean described) {
        boolean brand = !programme.containsKey("titleType");
        Map<String, Object> latest = brand ? cast(programme.get("latestAvailableEpisode")) : programme;
        Map<String, Object> embedded = new LinkedHashMap<>();
        int productions = brand ? ((List<?>) programme.get("_titles")).size() : 1;
        embedded.put("productions", Map.of("count", productions,
            "_links", Map.of("doc:productions", Map.of("href", origin + "/muninn/"))));
        embedded.put("latestProduction", production(latest, features, described));
        embedded.put("keywords", List.of());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", programme.get("legacyId"));
        result.put("title", programme.get("title"));
        result.put("synopses", programme.get("synopses"));
        result.put("tier", programme.get("tier"));
        result.put("_embedded", embedded);
        return result;
    }

    /** A title's version as the service's production: its ids, numbers, duration, channel, genres and variants. */
    private static Map<String, Object> production(Map<String, Object> title, List<String> features, boolean described) {
        Map<String, Object> version = cast(title.get("latestAvailableVersion"));
        Map<String, Object> availability = cast(((List<?>) version.get("availability")).get(0));
        List<Map<String, Object>> variants = new ArrayList<>();
        for (Object each : (List<?>) version.get("variants")) {
            List<String> names = new ArrayList<>();
            for (Object feature : (List<?>) cast(each).get("features")) names.add(feature.toString().toLowerCase().replace('_', '-'));
            if (!names.containsAll(features) || (!described && names.contains("inband-audio-description"))) continue;
            variants.add(Map.of("platformTag", "mobile", "from", availability.get("start"), "until", availability.get("end"),
                "features", names, "requiresAds", "ALWAYS".equals(availability.get("adRule"))));
        }
        List<Object> categories = new ArrayList<>();
        Object genres = title.get("genres") != null ? title.get("genres") : cast(title.get("brand")).get("genres");
        for (Object genre : (List<?>) genres) categories.add(Map.of("name", cast(genre).get("name")));
        Map<String, Object> production = new HashMap<>();
        production.put("productionId", version.get("legacyId"));
        production.put("linearContent", false);
        production.put("episodeId", title.get("legacyId"));
        production.put("episodeTitle", title.get("title"));
        production.put("duration", Map.of("iso8601", version.get("duration"), "display", version.get("duration")));
        production.put("broadcastDateTime", Map.of("commissioning", title.get("broadcastDateTime")));
        production.put("series", title.get("seriesNumber"));
        production.put("episode", title.get("episodeNumber"));
        production.put("synopses", title.get("synopses"));
        production.put("guidance", cast(version.get("compliance")).get("displayableGuidance"));
        production.put("visuallySigned", version.get("visuallySigned"));
        production.put("_embedded", Map.of("categories", categories, "channel", title.get("channel"), "variantAvailability", variants));
        production.put("_links", Map.of("itvxImage", Map.of("href", title.get("imageUrl")),
            "playlist", Map.of("href", version.get("playlistUrl"))));
        return production;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object value) {
        return (Map<String, Object>) value;
    }
}
