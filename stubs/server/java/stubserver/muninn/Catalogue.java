/*
 * Stand-in content catalogue for the muninn API: reads catalogue.json (genres, brands with series and episodes,
 * films, specials, collections, pages) and links it into the objects the schema describes (a brand knows its
 * series and titles, a title its brand, series, version and next episode). Each query is answered from these:
 * lists are filtered by the request's filter (id, category, tier, brand, title type, audio described, signed...)
 * and sorted as asked; a category page lists that category's programmes; a coming-soon (pre-TX) programme takes
 * its title, genre, tier and channel from the brand it belongs to.
 */
package stubserver.muninn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public final class Catalogue {
    private final String origin;
    private final Map<String, Object> source;
    private final Map<String, Map<String, Object>> genres = new LinkedHashMap<>();
    private final List<Map<String, Object>> brands = new ArrayList<>();
    private final List<Map<String, Object>> titles = new ArrayList<>();
    private final List<Map<String, Object>> series = new ArrayList<>();
    private final List<Map<String, Object>> versions = new ArrayList<>();

    /** [origin] is the server's own address (http://127.0.0.1:port): image and playlist URLs sit under it. */
    public static Catalogue load(String origin) throws IOException {
        try (Reader reader = new InputStreamReader(
                Catalogue.class.getResourceAsStream("/muninn/catalogue.json"), StandardCharsets.UTF_8)) {
            Map<String, Object> json = new Gson().fromJson(reader, new TypeToken<Map<String, Object>>() { }.getType());
            return new Catalogue(origin, json);
        }
    }

    private Catalogue(String origin, Map<String, Object> source) {
        this.origin = origin;
        this.source = source;
        for (Map<String, Object> genre : list(source.get("genres"))) {
            genres.put((String) genre.get("id"), map("id", genre.get("id"), "name", genre.get("name"),
                "hubCategory", genre.get("hubCategory")));
        }
        for (Map<String, Object> entry : list(source.get("brands"))) addBrand(entry);
        for (Map<String, Object> entry : list(source.get("titles"))) {
            Map<String, Object> title = title(entry, (String) entry.get("type"), (String) entry.get("tier"),
                (String) entry.get("channel"));
            // A film or special is the one title of a programme of its own, known by the title's legacy id; no brand.
            title.put("brand", null);
            title.put("brandLegacyId", entry.get("legacyId"));
            title.put("series", null);
            title.put("nextAvailableTitle", null);
            title.put("categories", entry.get("categories"));
            title.put("productionYear", number(entry.get("year")));
            title.put("genres", genreList(entry.get("genres")));
            title.put("episodeNumber", null);
            title.put("_popularity", number(entry.get("popularity")));
            titles.add(title);
        }
    }

    private void addBrand(Map<String, Object> entry) {
        String tier = (String) entry.get("tier");
        String channel = (String) entry.get("channel");
        Map<String, Object> brand = map("ccid", entry.get("ccid"), "legacyId", entry.get("legacyId"),
            "title", entry.get("title"), "tier", List.of(tier), "imageUrl", image(entry.get("ccid")),
            "categories", entry.get("categories"), "genres", genreList(entry.get("genres")),
            "strapline", entry.get("strapline"), "synopses", synopses(entry.get("synopsis")), "channel", channel(channel),
            "timeDependentTags", List.of(), "attribution", attribution(),
            "visuallySigned", Boolean.TRUE.equals(entry.get("signed")), "_audioDescribed", Boolean.TRUE.equals(entry.get("audioDescribed")),
            "_popularity", number(entry.get("popularity")));
        List<Map<String, Object>> brandSeries = new ArrayList<>();
        List<Map<String, Object>> brandTitles = new ArrayList<>();
        for (Map<String, Object> seriesEntry : list(entry.get("series"))) {
            int number = number(seriesEntry.get("number"));
            List<Map<String, Object>> episodes = new ArrayList<>();
            Map<String, Object> oneSeries = map("ccid", entry.get("ccid") + "s" + number,
                "legacyId", entry.get("legacyId") + "/" + number, "title", entry.get("title"), "seriesNumber", number,
                "longRunning", false, "fullSeries", true, "productionYear", number(seriesEntry.get("year")),
                "imageUrl", image(entry.get("ccid") + "s" + number), "availableNow", true,
                "strapline", entry.get("strapline"), "synopses", synopses(entry.get("synopsis")),
                "channel", channel(channel), "brand", brand, "timeDependentTags", List.of(), "tier", List.of(tier),
                "attribution", attribution());
            int episodeNumber = 0;
            for (Map<String, Object> episodeEntry : list(seriesEntry.get("episodes"))) {
                for (String inherited : new String[] {"guidance", "signed", "audioDescribed"}) {
                    if (!episodeEntry.containsKey(inherited)) episodeEntry.put(inherited, entry.get(inherited));
                }
                Map<String, Object> episode = title(episodeEntry, "EPISODE", tier, channel);
                episode.put("brand", brand);
                episode.put("brandLegacyId", entry.get("legacyId"));
                episode.put("series", oneSeries);
                episode.put("seriesNumber", number);
                episode.put("episodeNumber", ++episodeNumber);
                episode.put("strapline", entry.get("strapline"));
                episode.put("_categories", entry.get("categories"));
                if (!brandTitles.isEmpty()) brandTitles.get(brandTitles.size() - 1).put("nextAvailableTitle", episode);
                episode.put("nextAvailableTitle", null);
                episodes.add(episode);
                brandTitles.add(episode);
                titles.add(episode);
            }
            oneSeries.put("numberOfAvailableEpisodes", episodes.size());
            oneSeries.put("earliestAvailableEpisode", episodes.isEmpty() ? null : episodes.get(0));
            oneSeries.put("latestAvailableEpisode", episodes.isEmpty() ? null : episodes.get(episodes.size() - 1));
            brandSeries.add(oneSeries);
            series.add(oneSeries);
        }
        Map<String, Object> latest = brandTitles.stream()
            .max(Comparator.comparing(title -> (String) title.get("broadcastDateTime"))).orElse(null);
        brand.put("series", brandSeries);
        brand.put("numberOfAvailableSeries", brandSeries.size());
        brand.put("earliestAvailableSeries", brandSeries.isEmpty() ? null : brandSeries.get(0));
        brand.put("latestAvailableSeries", brandSeries.isEmpty() ? null : brandSeries.get(brandSeries.size() - 1));
        brand.put("earliestAvailableTitle", brandTitles.isEmpty() ? null : brandTitles.get(0));
        brand.put("latestAvailableTitle", latest);
        brand.put("latestAvailableEpisode", latest);
        brand.put("_titles", brandTitles);
        brands.add(brand);
    }

    /** A title (episode, film or special) with its one version. */
    private Map<String, Object> title(Map<String, Object> entry, String type, String tier, String channel) {
        String typename = type.charAt(0) + type.substring(1).toLowerCase();
        Map<String, Object> title = map("__typename", typename, "ccid", entry.get("ccid"), "legacyId", entry.get("legacyId"),
            "titleType", type, "title", entry.get("title"), "imageUrl", image(entry.get("ccid")),
            "broadcastDateTime", entry.get("broadcast"), "availableNow", true, "channel", channel(channel),
            "strapline", entry.get("strapline"), "synopses", synopses(entry.get("synopsis")),
            "merchandisingTags", List.of(), "tier", List.of(tier), "timeDependentTags", List.of(),
            "attribution", attribution(), "regionalisation", false, "contentOwner", null, "partnership", null,
            "_audioDescribed", Boolean.TRUE.equals(entry.get("audioDescribed")), "_signed", Boolean.TRUE.equals(entry.get("signed")));
        String versionId = entry.get("legacyId") + "-001";
        Map<String, Object> version = map("ccid", entry.get("ccid") + "v1", "legacyId", versionId, "tier", List.of(tier),
            "broadcastDateTime", entry.get("broadcast"), "duration", entry.get("duration"),
            "playlistUrl", origin + "/playlist/" + versionId,
            "bsl", title.get("_signed").equals(true) ? map("playlistUrl", origin + "/playlist/" + versionId + "-bsl") : null,
            "compliance", map("displayableGuidance", entry.get("guidance")),
            // Premium (PAID) titles play without ads and may be downloaded; FREE ones always carry ads.
            "availability", List.of(map("downloadable", "PAID".equals(tier), "start", entry.get("broadcast"),
                "end", source.get("availableUntil"), "maxResolution", "HD", "adRule", "FREE".equals(tier) ? "ALWAYS" : "NEVER")),
            "scheduleEvent", map("broadcastDateTime", entry.get("broadcast"), "originalBroadcastDateTime", entry.get("broadcast")),
            "variants", variants(title.get("_audioDescribed").equals(true)), "linearContent", false,
            "visuallySigned", title.get("_signed"), "channel", channel(channel), "title", title);
        title.put("latestAvailableVersion", version);
        versions.add(version);
        return title;
    }

    /** The catalogue's variants; an audio-described title also has each with in-band audio description. */
    private List<Map<String, Object>> variants(boolean audioDescribed) {
        List<Map<String, Object>> variants = new ArrayList<>();
        for (Object features : (List<?>) source.get("variants")) {
            variants.add(variant(features));
            if (audioDescribed) {
                List<Object> described = new ArrayList<>((List<?>) features);
                described.add("INBAND_AUDIO_DESCRIPTION");
                variants.add(variant(described));
            }
        }
        return variants;
    }

    /** A variant: its features, an id made of them, for the mobile platform. */
    private static Map<String, Object> variant(Object features) {
        return map("features", features, "variantId", String.join("-", ((List<?>) features).stream()
            .map(Object::toString).collect(Collectors.toList())).toLowerCase(), "platform", "MOBILE");
    }

    // ---- queries ----

    public List<Map<String, Object>> genres(Map<String, Object> filter) {
        return hubGenres(new ArrayList<>(genres.values()), filter).stream()
            .sorted(Comparator.comparing(genre -> (String) genre.get("name"))).collect(Collectors.toList());
    }

    public List<Map<String, Object>> brands(Map<String, Object> filter) {
        return brands.stream()
            .filter(brand -> matches(filter.get("ccid"), brand.get("ccid")))
            .filter(brand -> matches(filter.get("legacyId"), brand.get("legacyId")))
            .filter(brand -> filter.get("ccids") == null || ((List<?>) filter.get("ccids")).contains(brand.get("ccid")))
            .filter(brand -> filter.get("category") == null || ((List<?>) brand.get("categories")).contains(filter.get("category")))
            .filter(brand -> filter.get("categories") == null
                || ((List<?>) brand.get("categories")).stream().anyMatch(((List<?>) filter.get("categories"))::contains))
            .filter(brand -> matches(filter.get("audioDescribed"), brand.get("_audioDescribed")))
            .filter(brand -> matches(filter.get("visuallySigned"), brand.get("visuallySigned")))
            .filter(brand -> inTiers(brand, filter.get("tiers")))
            .sorted(Comparator.comparing(brand -> (String) brand.get("title")))
            .collect(Collectors.toList());
    }

    public List<Map<String, Object>> titles(Map<String, Object> filter, Object sortBy) {
        Comparator<Map<String, Object>> order = "SEQUENCE_ASC".equals(sortBy)
            ? Comparator.<Map<String, Object>, Integer>comparing(title -> orZero(title.get("seriesNumber")))
                .thenComparing(title -> orZero(title.get("episodeNumber")))
                .thenComparing(title -> (String) title.get("broadcastDateTime"))
            : Comparator.comparing(title -> (String) title.get("title"));
        return titles.stream()
            .filter(title -> matches(filter.get("ccid"), title.get("ccid")))
            .filter(title -> matches(filter.get("legacyId"), title.get("legacyId")))
            .filter(title -> matches(filter.get("brandLegacyId"), title.get("brandLegacyId")))
            .filter(title -> filter.get("brandCCId") == null
                || title.get("brand") != null && filter.get("brandCCId").equals(((Map<?, ?>) title.get("brand")).get("ccid")))
            .filter(title -> !Boolean.FALSE.equals(filter.get("hasBrand")) || title.get("brand") == null)
            .filter(title -> !Boolean.TRUE.equals(filter.get("hasBrand")) || title.get("brand") != null)
            .filter(title -> matches(filter.get("titleType"), title.get("titleType")))
            .filter(title -> filter.get("category") == null || categories(title).contains(filter.get("category")))
            .filter(title -> inTiers(title, filter.get("tiers")))
            .filter(title -> matches(filter.get("audioDescribed"), title.get("_audioDescribed")))
            .filter(title -> matches(filter.get("visuallySigned"), title.get("_signed")))
            .sorted(order)
            .collect(Collectors.toList());
    }

    public List<Map<String, Object>> versions(Map<String, Object> filter) {
        return versions.stream()
            .filter(version -> matches(filter.get("ccid"), version.get("ccid")))
            .filter(version -> matches(filter.get("legacyId"), version.get("legacyId")))
            .filter(version -> inTiers(version, filter.get("tiers")))
            .collect(Collectors.toList());
    }

    /** The catalogue's collections by id, items outside the asked tiers left off. */
    public List<Map<String, Object>> collections(Map<String, Object> filter) {
        return list(source.get("collections")).stream()
            .filter(entry -> matches(filter.get("id"), entry.get("id")))
            .map(entry -> collection(entry, filter.get("tiers")))
            .collect(Collectors.toList());
    }

    /**
     * The catalogue's news clips (short-form stories, each a headline, of a topic, of a news region or a sports clip) as
     * listed, with their picture's and playlist's addresses under the server.
     */
    public List<Map<String, Object>> newsClips() {
        List<Map<String, Object>> clips = new ArrayList<>();
        for (Map<String, Object> entry : list(source.get("newsClips"))) {
            Map<String, Object> clip = new LinkedHashMap<>(entry);
            clip.put("image", image(entry.get("ccid")));
            clip.put("playlistLink", origin + "/playlist/" + entry.get("ccid"));
            clips.add(clip);
        }
        return clips;
    }

    /** The news clip [ccid] as newsClips lists it, or null when the catalogue has none. */
    public Map<String, Object> newsClip(String ccid) {
        return newsClips().stream().filter(clip -> clip.get("ccid").equals(ccid)).findFirst().orElse(null);
    }

    /** The programmes coming soon, earliest promotion end first, each with its brand's details and its rails. */
    public List<Map<String, Object>> preTx() {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> entry : list(source.get("preTx"))) {
            Map<String, Object> brand = find(brands, "legacyId", (String) entry.get("brand"));
            Map<String, Object> genre = cast(((List<?>) brand.get("genres")).get(0));
            List<Map<String, Object>> items = new ArrayList<>();
            for (Object id : (List<?>) entry.get("rails")) {
                Map<String, Object> collection = collections(Map.of("id", id)).get(0);
                items.add(map("name", collection.get("title"),
                    "targetedContainer", container(entry.get("ccid") + "-" + id, collection.get("title"), "Rail", collection)));
            }
            Object trailer = entry.get("trailer");
            result.add(map("ccid", entry.get("ccid"), "legacyId", entry.get("legacyId"), "brandLegacyId", brand.get("legacyId"),
                "title", brand.get("title") + " series " + number(entry.get("seriesNumber")), "brandTitle", brand.get("title"),
                "imageUrl", image(entry.get("ccid")), "isLiveEvent", Boolean.TRUE.equals(entry.get("live")),
                "contentInfo", List.of(genre.get("name"), ((Map<?, ?>) brand.get("channel")).get("name")),
                "genre", genre, "strapline", entry.get("strapline"), "shortStrapline", entry.get("strapline"),
                "isPaid", ((List<?>) brand.get("tier")).contains("PAID"), "description", entry.get("description"),
                "shortDescription", entry.get("description"), "seriesNumber", number(entry.get("seriesNumber")),
                "exposedPromoEndDate", entry.get("promoEnd"),
                "trailer", trailer == null ? null : map("relatedContentCCId", entry.get("ccid"),
                    "mediaURL", origin + "/trailers/" + entry.get("ccid") + ".mp4", "duration", trailer),
                "enableRemindMe", true, "items", items, "attribution", attribution()));
        }
        result.sort(Comparator.comparing(item -> (String) item.get("exposedPromoEndDate")));
        return result;
    }

    /** The tournament of the World Cup page: its channel and fixtures (catalogue.json's worldCup), or null. */
    public Map<String, Object> worldCup() {
        return cast(source.get("worldCup"));
    }

    /**
     * The catalogue's pages by id, or the page of a category: one rail of that category's brands and the titles
     * outside a brand (a catalogue page naming a category starts with that rail). Items outside the asked tiers are
     * left off every rail.
     */
    public List<Map<String, Object>> pages(Map<String, Object> filter) {
        List<Map<String, Object>> pages = new ArrayList<>();
        Object category = filter.get("category");
        Object tiers = filter.get("tiers");
        if (category != null) {
            pages.add(page(category.toString().toLowerCase(), categoryName(category), category,
                List.of(categoryContainer(category, tiers))));
        }
        for (Map<String, Object> entry : list(source.get("pages"))) {
            if (category != null || !matches(filter.get("id"), entry.get("id"))) continue;
            List<Map<String, Object>> containers = new ArrayList<>();
            // A page of a category (the kids home page) shows that category's rail.
            if (entry.get("category") != null) containers.add(categoryContainer(entry.get("category"), tiers));
            for (Map<String, Object> rail : list(entry.get("rails"))) {
                if (rail.get("tabs") != null) {
                    containers.add(tabbedRail(rail, tiers));
                    continue;
                }
                Map<String, Object> collectionEntry = list(source.get("collections")).stream()
                    .filter(it -> it.get("id").equals(rail.get("collection"))).findFirst().orElseThrow();
                containers.add(container(rail.get("id"), rail.get("name"),
                    rail.get("type") == null ? "Rail" : rail.get("type"), collection(collectionEntry, tiers)));
            }
            pages.add(page(entry.get("id"), entry.get("name"), null, containers));
        }
        return pages;
    }

    /**
     * A tabbed rail: a tab for each of its catalogue collections, titled as the collection, with the collection's id
     * and item count; the app asks for a tab's items (the collections query) when it shows the tab.
     */
    private Map<String, Object> tabbedRail(Map<String, Object> rail, Object tiers) {
        List<Map<String, Object>> tabs = new ArrayList<>();
        for (Object id : (List<?>) rail.get("tabs")) {
            Map<String, Object> collection = collections(map("id", id, "tiers", tiers)).get(0);
            tabs.add(map("index", tabs.size(), "title", collection.get("title"), "collection", collection));
        }
        Map<String, Object> container = container(rail.get("id"), rail.get("name"), "Rail", null);
        container.put("content", map("__typename", "TabbedRailSpot", "title", rail.get("name"), "imageUrl", null, "tabs", tabs));
        return container;
    }

    private String categoryName(Object category) {
        Map<String, Object> genre = genres.get(category);
        return genre == null ? (String) category : (String) genre.get("name");
    }

    /** A category's rail: its brands and the titles outside a brand, items outside the asked tiers left off. */
    private Map<String, Object> categoryContainer(Object category, Object tiers) {
        String name = categoryName(category);
        List<String> refs = new ArrayList<>();
        for (Map<String, Object> brand : brands(Map.of("category", category))) refs.add("brand:" + brand.get("legacyId"));
        for (Map<String, Object> title : titles(Map.of("category", category, "hasBrand", false), null)) {
            refs.add("title:" + title.get("ccid"));
        }
        Map<String, Object> collection = collection(map("id", category, "title", name, "items", refs), tiers);
        return container(category + "-all", name, "Rail", collection);
    }

    private Map<String, Object> page(Object id, Object name, Object category, List<Map<String, Object>> containers) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> container : containers) {
            items.add(map("name", container.get("name"), "targetedContainer", container));
        }
        return map("id", id, "name", name, "imageUrl", null, "category", category, "adServed", false, "items", items);
    }

    private Map<String, Object> container(Object id, Object name, Object containerType, Map<String, Object> collection) {
        return map("id", id, "name", name, "destination", null, "containerType", containerType,
            "displayType", "standard", "platformSpecificDisplayType", null, "mobile", false,
            "content", map("__typename", "CollectionSpot", "collection", collection));
    }

    /** A collection's items from its references (brand:legacyId, title:ccid, series:brandLegacyId/number, page:id). */
    private Map<String, Object> collection(Map<String, Object> entry, Object tiers) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object ref : (List<?>) entry.get("items")) {
            String[] kind = ref.toString().split(":", 2);
            Map<String, Object> item;
            switch (kind[0]) {
                case "brand":
                    item = find(brands, "legacyId", kind[1]);
                    if (inTiers(item, tiers)) {
                        items.add(map("__typename", "BrandCollectionItem", "itemType", "BRAND",
                            "imageUrl", item.get("imageUrl"), "brandItem", item));
                    }
                    break;
                case "title":
                    item = find(titles, "ccid", kind[1]);
                    if (inTiers(item, tiers)) {
                        items.add(map("__typename", "TitleCollectionItem", "itemType", "TITLE",
                            "imageUrl", item.get("imageUrl"), "titleItem", item));
                    }
                    break;
                case "series":
                    item = find(series, "legacyId", kind[1]);
                    if (inTiers(item, tiers)) {
                        items.add(map("__typename", "SeriesCollectionItem", "itemType", "SERIES",
                            "imageUrl", item.get("imageUrl"), "seriesItem", item));
                    }
                    break;
                case "page":
                    // A tile that opens another page (a content partner's): always offered, a page has no tier.
                    item = find(list(source.get("pages")), "id", kind[1]);
                    items.add(map("__typename", "PageCollectionItem", "itemType", "PAGE", "imageUrl", image(kind[1]),
                        "title", item.get("name"), "subtitle", item.get("subtitle"), "strapline", item.get("subtitle"),
                        "adServed", false, "pageItem", map("id", item.get("id"), "name", item.get("name"),
                            "imageUrl", null, "category", null, "adServed", false)));
                    break;
                default:
                    throw new IllegalArgumentException("Unknown collection item " + ref);
            }
        }
        return map("id", entry.get("id"), "title", entry.get("title"), "imageUrl", null, "adServed", false, "channel", null,
            "imageAspectRatio", entry.get("aspectRatio"),
            "excludeTimeDependentTags", false, "subsequentJourney", viewAll(entry), "itemCount", items.size(), "items", items);
    }

    /**
     * A catalogue collection's "View all" journey: its page on the web site (webUrl/watch/collections/{title}/{id}),
     * which the app opens as its collection page; a category page's rail (no catalogue collection) has none.
     */
    private Map<String, Object> viewAll(Map<String, Object> entry) {
        boolean inCatalogue = list(source.get("collections")).stream().anyMatch(it -> it.get("id").equals(entry.get("id")));
        if (!inCatalogue) return null;
        String slug = entry.get("title").toString().toLowerCase().replaceAll("[^a-z0-9]+", "-");
        return map("name", entry.get("title"), "label", "View all", "imageUrl", null,
            "destinationUrl", source.get("webUrl") + "/watch/collections/" + slug + "/" + entry.get("id"));
    }

    // ---- nested fields with arguments ----

    /** Genres, only the hub categories when the filter asks for them. */
    public static List<Map<String, Object>> hubGenres(List<?> genres, Map<String, Object> filter) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Object genre : genres) {
            Map<String, Object> map = cast(genre);
            if (filter.get("hubCategory") == null || filter.get("hubCategory").equals(map.get("hubCategory"))) result.add(map);
        }
        return result;
    }

    /** The variants whose every feature is among the features the client asks for (it can play them). */
    public static List<Map<String, Object>> playableVariants(List<?> variants, Map<String, Object> filter) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Object variant : variants) {
            Map<String, Object> map = cast(variant);
            Object features = filter.get("features");
            if (features == null || ((Collection<?>) features).containsAll((Collection<?>) map.get("features"))) result.add(map);
        }
        return result;
    }

    // ---- helpers ----

    private List<?> categories(Map<String, Object> title) {
        Object categories = title.get("categories") != null ? title.get("categories") : title.get("_categories");
        return categories == null ? List.of() : (List<?>) categories;
    }

    private static boolean inTiers(Map<String, Object> item, Object tiers) {
        if (tiers == null) return true;
        for (Object tier : (List<?>) item.get("tier")) {
            if (((Collection<?>) tiers).contains(tier)) return true;
        }
        return false;
    }

    private static boolean matches(Object wanted, Object value) {
        return wanted == null || wanted.equals(value);
    }

    private static Map<String, Object> find(List<Map<String, Object>> items, String key, String value) {
        return items.stream().filter(item -> value.equals(item.get(key))).findFirst()
            .orElseThrow(() -> new IllegalArgumentException("No " + key + " " + value + " in the catalogue"));
    }

    private List<Map<String, Object>> genreList(Object ids) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Object id : (List<?>) ids) result.add(Objects.requireNonNull(genres.get(id), "genre " + id));
        return result;
    }

    private String image(Object id) {
        return origin + "/images/" + id + ".jpg";
    }

    private Map<String, Object> channel(String name) {
        Map<?, ?> straplines = (Map<?, ?>) source.get("channelStraplines");
        return map("name", name, "strapline", straplines == null ? null : straplines.get(name));
    }

    private static Map<String, Object> synopses(Object text) {
        return map("thousand", text, "ninety", text, "epg", text);
    }

    private static Map<String, Object> attribution() {
        return map("partnership", null, "contentOwner", null);
    }

    private static int orZero(Object number) {
        return number == null ? 0 : (Integer) number;
    }

    private static Integer number(Object value) {
        return value == null ? null : ((Number) value).intValue();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object value) {
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object value) {
        return value == null ? List.of() : (List<Map<String, Object>>) value;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }
}
