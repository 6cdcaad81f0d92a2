/*
 * Stand-in for the subscription service's Amazon side under /subscription-amazon/ (subscription_amazon_base_url), as
 * the app's AmazonSubscriptionServiceApi calls it with the signed-in account's bearer token:
 * GET plans answers the plans of subscription/plans.json (each with its id, product, interval, price in minor units
 * of its currency, benefits); GET amazon/account/{storeUserId} answers the store account's link
 * {amazonUserId, linkedItvId, subscriptionActive}, 404 for a store account no subscription has been linked to;
 * POST amazon/subscription/{itvUserId} with {amazonUserId, receiptId, purchaseDate} records what the app posted and
 * links the store account to the account when the store holds that receipt as paid (204), else answers 400
 * {"error": "receipt_not_verified"}. Billing answers unpaid, so without a receipt a test has set at the store no
 * subscription is linked. No valid token: 401; another account's id: 403.
 */
package stubserver.account;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import stubserver.appstore.AppTesterApi;

public final class SubscriptionApi extends RestHandler {
    private final Map<String, Object> plans;
    private final AppTesterApi store;
    /** Store user id -> the account it is linked to. */
    private final Map<String, String> links = new ConcurrentHashMap<>();
    /** What the app posted, in order: the account id and the body. */
    private final List<Map<String, Object>> posts = new CopyOnWriteArrayList<>();

    public SubscriptionApi(Accounts accounts, AppTesterApi store) throws IOException {
        super(accounts);
        this.store = store;
        try (Reader reader = new InputStreamReader(
                SubscriptionApi.class.getResourceAsStream("/subscription/plans.json"), StandardCharsets.UTF_8)) {
            // Amounts stay whole numbers, as the app reads them.
            this.plans = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                .fromJson(reader, new TypeToken<Map<String, Object>>() { }.getType());
        }
        plans.remove("_about");
    }

    /** The subscription posts the app made, in order: {"itvUserId", "body"}. */
    public List<Map<String, Object>> posts() {
        return new ArrayList<>(posts);
    }

    @Override
    Answer answer(String method, String[] path, Map<String, Object> body, HttpExchange exchange) {
        Map<String, Object> account = signedIn(exchange);
        if (account == null) return json(401, Map.of("error", "invalid_token"));
        if (path.length == 1 && "plans".equals(path[0])) return "GET".equals(method) ? json(200, plans) : status(405);
        if (path.length != 3 || !"amazon".equals(path[0])) return status(404);
        if ("account".equals(path[1])) {
            if (!"GET".equals(method)) return status(405);
            String itvUserId = links.get(path[2]);
            if (itvUserId == null) return json(404, Map.of("error", "no subscription for this store account"));
            Map<String, Object> link = new LinkedHashMap<>();
            link.put("amazonUserId", path[2]);
            link.put("linkedItvId", itvUserId);
            link.put("subscriptionActive", true);
            return json(200, link);
        }
        if ("subscription".equals(path[1])) {
            if (!"POST".equals(method)) return status(405);
            if (!account.get("id").equals(path[2])) return status(403);
            Map<String, Object> post = new LinkedHashMap<>();
            post.put("itvUserId", path[2]);
            post.put("body", body);
            posts.add(post);
            String amazonUserId = body == null ? null : (String) body.get("amazonUserId");
            String receiptId = body == null ? null : (String) body.get("receiptId");
            if (amazonUserId == null || receiptId == null || !store.paid(receiptId, amazonUserId)) {
                return json(400, Map.of("error", "receipt_not_verified"));
            }
            links.put(amazonUserId, path[2]);
            return status(204);
        }
        return status(404);
    }
}
