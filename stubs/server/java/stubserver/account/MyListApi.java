/*
 * Stand-in for the My List service under /mylist-service/ (mylist_service_base_url), as the app's MyListApi
 * calls it with the signed-in account's bearer token: GET users/{id}/mylist lists the account's programmes,
 * newest first, up to ?size, each resolved from the content Catalogue (a brand as PROGRAMME, a film, special or
 * episode as itself) with totalSize and the free slots left of CAPACITY; POST users/{id}/mylist/{ccid} adds a
 * programme (404 when the catalogue has no such ccid, 409 when the list is full; adding one already there
 * changes nothing); DELETE users/{id}/mylist/{ccid} removes it (404 when not in the list). Lists are held per
 * account while the server runs. No valid token: 401; another account's id: 403.
 */
package stubserver.account;

import com.sun.net.httpserver.HttpExchange;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import stubserver.muninn.Catalogue;

public final class MyListApi extends RestHandler {
    static final int CAPACITY = 50;

    private final Catalogue catalogue;
    /** Account id -> ccid -> when it was added, in the order added. */
    private final Map<String, Map<String, String>> lists = new ConcurrentHashMap<>();

    public MyListApi(Catalogue catalogue, Accounts accounts) {
        super(accounts);
        this.catalogue = catalogue;
    }

    @Override
    Answer answer(String method, String[] path, Map<String, Object> body, HttpExchange exchange) {
        if (path.length < 3 || path.length > 4 || !"users".equals(path[0]) || !"mylist".equals(path[2])) return status(404);
        Map<String, Object> account = signedIn(exchange);
        if (account == null) return json(401, Map.of("error", "invalid_token"));
        if (!account.get("id").equals(path[1])) return status(403);
        Map<String, String> list = lists.computeIfAbsent(path[1], id -> Collections.synchronizedMap(new LinkedHashMap<>()));
        if (path.length == 3 && "GET".equals(method)) return json(200, page(list, exchange.getRequestURI().getRawQuery()));
        if (path.length != 4) return status(405);
        String ccid = path[3];
        if ("POST".equals(method)) {
            if (item(ccid, "") == null) return json(404, Map.of("error", "unknown programme " + ccid));
            if (!list.containsKey(ccid) && list.size() >= CAPACITY) return json(409, Map.of("error", "My List is full"));
            list.putIfAbsent(ccid, Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
            return status(200);
        }
        if ("DELETE".equals(method)) return status(list.remove(ccid) != null ? 200 : 404);
        return status(405);
    }

    private Map<String, Object> page(Map<String, String> list, String query) {
        int size = Integer.MAX_VALUE;
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("size=")) size = Integer.parseInt(pair.substring(5));
            }
        }
        List<Map<String, Object>> items = new ArrayList<>();
        List<Map.Entry<String, String>> entries;
        synchronized (list) {
            entries = new ArrayList<>(list.entrySet());
        }
        Collections.reverse(entries);
        for (Map.Entry<String, String> entry : entries) {
            if (items.size() >= size) break;
            items.add(item(entry.getKey(), entry.getValue()));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("totalSize", entries.size());
        page.put("availableSlots", CAPACITY - entries.size());
        page.put("items", items);
        return page;
    }

    /** The list item for [ccid] from the catalogue, or null when it holds no such brand or title. */
    private Map<String, Object> item(String ccid, String dateAdded) {
        Map<String, Object> programme = first(catalogue.brands(Map.of("ccid", ccid)));
        String type = "PROGRAMME";
        if (programme == null) {
            programme = first(catalogue.titles(Map.of("ccid", ccid), null));
            if (programme == null) return null;
            type = (String) programme.get("titleType");
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("programmeId", programme.get("legacyId"));
        item.put("programmeTitle", programme.get("title"));
        item.put("ccid", ccid);
        item.put("synopsis", ((Map<?, ?>) programme.get("synopses")).get("ninety"));
        Object categories = programme.get("categories") != null ? programme.get("categories") : programme.get("_categories");
        item.put("categories", categories == null ? List.of() : categories);
        item.put("channel", ((Map<?, ?>) programme.get("channel")).get("name"));
        item.put("itvxImageLink", programme.get("imageUrl"));
        item.put("dateAdded", dateAdded);
        item.put("tier", ((List<?>) programme.get("tier")).get(0));
        item.put("contentType", type);
        Map<?, ?> attribution = (Map<?, ?>) programme.get("attribution");
        item.put("partnership", attribution.get("partnership"));
        item.put("contentOwner", attribution.get("contentOwner"));
        return item;
    }

    private static Map<String, Object> first(List<Map<String, Object>> items) {
        return items.isEmpty() ? null : items.get(0);
    }
}
