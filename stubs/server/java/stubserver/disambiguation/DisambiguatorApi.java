/*
 * Stand-in for the TV app's disambiguation service (setting air.ITVMobilePlayer.DISAMBIGUATOR_URL): GET
 * /disambiguate/latest/{id}/{platform} turns what a deep link or a voice request names into the production to play,
 * looked up in the content stand-in's Catalogue. The id is a programme's title as spoken or its page slug (case and
 * punctuation ignored), a link (its last path segment is taken), a ccid or a legacy id; a brand gives its latest
 * available episode, a film, special or episode itself. Answers {"episodeCCId", "productionId" (the title's legacy
 * id), "productionCCId" (its version's ccid)}; an id that names nothing 404.
 */
package stubserver.disambiguation;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubserver.muninn.Catalogue;

public final class DisambiguatorApi implements HttpHandler {
    private final Gson gson = new Gson();
    private final Catalogue catalogue;

    public DisambiguatorApi(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String[] parts = exchange.getRequestURI().getRawPath().substring("/disambiguate/".length()).split("/");
            Map<?, ?> title = parts.length == 3 && "latest".equals(parts[0]) && "GET".equals(exchange.getRequestMethod())
                ? find(URLDecoder.decode(parts[1].replace("+", "%2B"), StandardCharsets.UTF_8)) : null;
            if (title == null) {
                respond(exchange, 404, Map.of("error", "not_found"));
                return;
            }
            Map<?, ?> version = (Map<?, ?>) title.get("latestAvailableVersion");
            respond(exchange, 200, Map.of("episodeCCId", title.get("ccid"), "productionId", title.get("legacyId"),
                "productionCCId", version.get("ccid")));
        }
    }

    /** The title [id] names: a brand's latest episode, or a title itself; null when it names none. */
    private Map<?, ?> find(String id) {
        String name = id.contains("/") ? lastSegment(id) : id;
        for (Map<String, Object> brand : catalogue.brands(Map.of())) {
            if (names(brand, name)) return (Map<?, ?>) brand.get("latestAvailableEpisode");
        }
        List<Map<String, Object>> titles = catalogue.titles(Map.of(), null);
        for (Map<String, Object> title : titles) {
            if (names(title, name)) return title;
        }
        return null;
    }

    private static boolean names(Map<String, Object> item, String name) {
        return name.equals(item.get("ccid")) || name.equals(item.get("legacyId"))
            || slug(name).equals(slug((String) item.get("title")));
    }

    private static String lastSegment(String link) {
        String path = link.replaceAll("[?#].*$", "").replaceAll("/+$", "");
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** "Harbour Lights", "harbour-lights" and "HARBOUR lights!" all give harbour-lights. */
    private static String slug(String text) {
        return text == null ? "" : text.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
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
