/*
 * Stand-in for the recommendations service under /recommendations/ (recommendations_base_url), as the app's
 * RecommendationsApi calls it: GET recommendations (and auth/recommendations, signed in) with the request's
 * section_id, ccid and size answers a section of one rail, "More like this": the content Catalogue's other
 * programmes (brands, and films and specials outside a brand) that share the first genre of the programme the ccid
 * names (an episode stands for its brand), at most size of them, in the catalogue's order. The live player's
 * section (simulcast_recs, asked for without a ccid) answers "More to watch": the catalogue's programmes of the
 * request's tier (FREE: the free ones), at most size. The other sections asked for without a ccid (rfy, the home's
 * recommended rows, and search_page, the search page's tabs) answer a rail per genre of the catalogue, named by the
 * genre, of that genre's programmes of the request's tier, at most size a rail, empty rails left off. For a signed-in
 * user (auth/recommendations with the account's token) the genres of what the user played, as the user content
 * service (/content/, UserContentApi) keeps it, lead, the latest played first. search_page answers the first six
 * rails only: the app gives a search tab its id by the rail's index, six ids in all.
 */
package stubserver.recommendations;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import stubserver.StubServer;
import stubserver.account.Accounts;
import stubserver.account.UserContentApi;
import stubserver.muninn.Catalogue;

public final class RecommendationsApi implements HttpHandler {
    static final String RAIL_NAME = "More like this";
    static final String SIMULCAST_SECTION = "simulcast_recs";
    static final String SEARCH_SECTION = "search_page";
    static final int SEARCH_RAILS = 6;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Catalogue catalogue;
    private final UserContentApi userContent;
    private final Accounts accounts;

    public RecommendationsApi(Catalogue catalogue, UserContentApi userContent, Accounts accounts) {
        this.catalogue = catalogue;
        this.userContent = userContent;
        this.accounts = accounts;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String below = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
            Map<String, String> query = StubServer.query(exchange.getRequestURI().getRawQuery());
            if (!"GET".equals(exchange.getRequestMethod())
                || !(below.equals("recommendations") || below.equals("auth/recommendations"))) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            int size = query.containsKey("size") ? Integer.parseInt(query.get("size")) : Integer.MAX_VALUE;
            String sectionId = query.getOrDefault("section_id", "");
            List<Map<String, Object>> rails = query.get("ccid") == null && !SIMULCAST_SECTION.equals(sectionId)
                ? byGenre(query.get("tier"), size, accounts.fromAuthorization(exchange.getRequestHeaders().getFirst("Authorization")))
                : List.of(rail(query, sectionId, size));
            if (SEARCH_SECTION.equals(sectionId) && rails.size() > SEARCH_RAILS) rails = rails.subList(0, SEARCH_RAILS);
            Map<String, Object> section = new LinkedHashMap<>();
            section.put("sectionId", sectionId);
            section.put("sectionExternalId", sectionId);
            section.put("timestamp", System.currentTimeMillis());
            section.put("rails", rails);
            byte[] bytes = gson.toJson(section).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** The one rail of "More like this" (a ccid) or of the live player's section. */
    private Map<String, Object> rail(Map<String, String> query, String sectionId, int size) {
        Map<String, Object> rail = new LinkedHashMap<>();
        rail.put("railIndex", 0);
        boolean simulcast = query.get("ccid") == null;
        rail.put("railExternalId", sectionId + "-" + (simulcast ? query.getOrDefault("tier", "") : query.get("ccid")));
        rail.put("railName", simulcast ? "More to watch" : RAIL_NAME);
        rail.put("tiles", simulcast ? ofTier(query.get("tier"), size) : related(query.get("ccid"), size));
        return rail;
    }

    /**
     * A rail per genre of the catalogue (its hub categories), of that genre's programmes of [tier], at most size a rail, empty ones left off;
     * the genres of what [account] (null: no one signed in) played lead, the latest played first.
     */
    private List<Map<String, Object>> byGenre(String tier, int size, Map<String, Object> account) {
        List<Object> hub = new ArrayList<>();
        for (Map<String, Object> genre : catalogue.genres(Map.of("hubCategory", true))) hub.add(genre.get("id"));
        Set<Object> genres = new LinkedHashSet<>();
        if (account != null) {
            List<String> played = new ArrayList<>(userContent.positions((String) account.get("id")).keySet());
            Collections.reverse(played);
            for (String production : played) {
                for (Map<String, Object> version : catalogue.versions(Map.of("legacyId", production))) {
                    Map<String, Object> title = cast(version.get("title"));
                    for (Object genre : genres(title.get("brand") == null ? title : cast(title.get("brand")))) {
                        if (hub.contains(cast(genre).get("id"))) genres.add(cast(genre).get("id"));
                    }
                }
            }
        }
        genres.addAll(hub);
        List<Map<String, Object>> programmes = new ArrayList<>(catalogue.brands(Map.of()));
        programmes.addAll(catalogue.titles(Map.of("hasBrand", false), null));
        List<Map<String, Object>> rails = new ArrayList<>();
        for (Object genre : genres) {
            List<Map<String, Object>> tiles = new ArrayList<>();
            Object name = null;
            for (Map<String, Object> programme : programmes) {
                if (tiles.size() >= size || tier != null && !((List<?>) programme.get("tier")).contains(tier)) continue;
                for (Object each : genres(programme)) {
                    if (!genre.equals(cast(each).get("id"))) continue;
                    name = cast(each).get("name");
                    tiles.add(tile(programme));
                }
            }
            if (tiles.isEmpty()) continue;
            Map<String, Object> rail = new LinkedHashMap<>();
            rail.put("railIndex", rails.size());
            rail.put("railExternalId", "genre-" + genre);
            rail.put("railName", name);
            rail.put("tiles", tiles);
            rails.add(rail);
        }
        return rails;
    }

    /** The programmes sharing the first genre of [ccid]'s programme, that programme left out. */
    private List<Map<String, Object>> related(String ccid, int size) {
        List<Map<String, Object>> programmes = new ArrayList<>(catalogue.brands(Map.of()));
        programmes.addAll(catalogue.titles(Map.of("hasBrand", false), null));
        Map<String, Object> seed = programmes.stream().filter(programme -> ccid.equals(programme.get("ccid"))).findFirst()
            .orElse(null);
        if (seed == null) {
            Map<String, Object> episode = catalogue.titles(Map.of("ccid", ccid), null).stream().findFirst().orElse(null);
            seed = episode == null ? null : cast(episode.get("brand"));
        }
        List<Map<String, Object>> tiles = new ArrayList<>();
        if (seed == null || genres(seed).isEmpty()) return tiles;
        Object genre = cast(genres(seed).get(0)).get("id");
        for (Map<String, Object> programme : programmes) {
            if (tiles.size() >= size) break;
            if (programme == seed || genres(programme).stream().noneMatch(each -> genre.equals(cast(each).get("id")))) continue;
            tiles.add(tile(programme));
        }
        return tiles;
    }

    /** The catalogue's programmes (brands, then films and specials) of [tier] (any without one), at most size. */
    private List<Map<String, Object>> ofTier(String tier, int size) {
        List<Map<String, Object>> programmes = new ArrayList<>(catalogue.brands(Map.of()));
        programmes.addAll(catalogue.titles(Map.of("hasBrand", false), null));
        List<Map<String, Object>> tiles = new ArrayList<>();
        for (Map<String, Object> programme : programmes) {
            if (tiles.size() >= size) break;
            if (tier == null || ((List<?>) programme.get("tier")).contains(tier)) tiles.add(tile(programme));
        }
        return tiles;
    }

    /** A programme as the service's tile: a brand with its series, a film or special with its duration. */
    private static Map<String, Object> tile(Map<String, Object> programme) {
        boolean brand = !programme.containsKey("titleType");
        Map<String, Object> tile = new LinkedHashMap<>();
        tile.put("ccid", programme.get("ccid"));
        tile.put("legacyId", programme.get("legacyId"));
        tile.put("contentEntityType", brand ? "BRAND" : programme.get("titleType"));
        tile.put("imagery", Map.of("itvxImage", programme.get("imageUrl")));
        tile.put("title", programme.get("title"));
        Map<?, ?> synopses = (Map<?, ?>) programme.get("synopses");
        Map<String, Object> tileSynopses = new HashMap<>();
        tileSynopses.put("ninety", synopses.get("ninety"));
        tileSynopses.put("epg", synopses.get("epg"));
        tile.put("synopses", tileSynopses);
        tile.put("tier", ((List<?>) programme.get("tier")).get(0));
        tile.put("duration", brand ? null : cast(programme.get("latestAvailableVersion")).get("duration"));
        List<Object> series = new ArrayList<>();
        if (brand) for (Object each : (List<?>) programme.get("series")) series.add(cast(each).get("seriesNumber"));
        tile.put("availableSeries", brand ? series : null);
        Map<?, ?> attribution = (Map<?, ?>) programme.get("attribution");
        tile.put("contentOwner", attribution.get("contentOwner"));
        tile.put("partnership", attribution.get("partnership"));
        List<Object> genres = new ArrayList<>();
        for (Object each : genres(programme)) genres.add(Map.of("id", cast(each).get("id"), "name", cast(each).get("name")));
        tile.put("genres", genres);
        tile.put("audioDescribed", Boolean.TRUE.equals(programme.get("_audioDescribed")));
        tile.put("subtitled", false);
        tile.put("visuallySigned", Boolean.TRUE.equals(programme.get(brand ? "visuallySigned" : "_signed")));
        tile.put("timeDependentTags", List.of());
        return tile;
    }

    private static List<?> genres(Map<String, Object> programme) {
        Object genres = programme.get("genres");
        return genres == null ? List.of() : (List<?>) genres;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object value) {
        return (Map<String, Object>) value;
    }
}
