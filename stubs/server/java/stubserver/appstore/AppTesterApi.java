/*
 * Stand-in for the app store on the device: the Amazon Appstore's test client (App Tester), which the served Amazon
 * Appstore SDK talks to in its sandbox mode. The SDK starts the test client's command service with one intent per
 * request (action com.amazon.testclient.iap.<command>, the request as a JSON string extra) and the test client
 * answers with a broadcast to the app's com.amazon.device.iap.ResponseReceiver (extra responseType, the answer as a
 * JSON string extra). The device side carries those intents here: POST /appstore/ with {"action", "extras"} (the
 * intent's string extras) answers {"extras"} for the broadcast, or 204 when the command has no answer.
 * The store's user and products come from appstore/store.json. Billing answers unpaid: every purchase ends FAILED,
 * as the SDK reports a purchase not made, and the purchase history holds only receipts a test has set with grant().
 */
package stubserver.appstore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppTesterApi implements HttpHandler {
    private static final String COMMAND = "com.amazon.testclient.iap.";

    private final Gson gson = new Gson();
    private final Map<String, Object> user;
    private final Map<String, Map<String, Object>> products;
    /** Receipts of the store's user, in the order set. */
    private final List<Map<String, Object>> receipts = new CopyOnWriteArrayList<>();
    /** The skus the app asked to buy, in order. */
    private final List<String> purchaseRequests = new CopyOnWriteArrayList<>();

    @SuppressWarnings("unchecked")
    public static AppTesterApi load() throws IOException {
        try (Reader reader = new InputStreamReader(
                AppTesterApi.class.getResourceAsStream("/appstore/store.json"), StandardCharsets.UTF_8)) {
            Map<String, Object> json = new Gson().fromJson(reader, new TypeToken<Map<String, Object>>() { }.getType());
            return new AppTesterApi((Map<String, Object>) json.get("user"), (Map<String, Map<String, Object>>) json.get("products"));
        }
    }

    private AppTesterApi(Map<String, Object> user, Map<String, Map<String, Object>> products) {
        this.user = user;
        this.products = products;
    }

    /** The store's user id (the account signed in to the store on the device). */
    public String userId() {
        return (String) user.get("userId");
    }

    /** A test's own call: the store's user has bought [sku]; gives the receipt id. */
    public String grant(String sku) {
        Map<String, Object> receipt = new LinkedHashMap<>();
        receipt.put("receiptId", "rcpt-" + UUID.randomUUID());
        receipt.put("sku", sku);
        receipt.put("itemType", products.get(sku).get("itemType"));
        receipt.put("purchaseDate", new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date()));
        receipts.add(receipt);
        return (String) receipt.get("receiptId");
    }

    /** Whether [receiptId] is a receipt of the store user [userId] that has not been cancelled. */
    public boolean paid(String receiptId, String userId) {
        return userId().equals(userId) && receipts.stream()
            .anyMatch(receipt -> receipt.get("receiptId").equals(receiptId) && receipt.get("cancelDate") == null);
    }

    /** The skus the app asked the store to buy, in order. */
    public List<String> purchaseRequests() {
        return new ArrayList<>(purchaseRequests);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            Map<String, Object> request = gson.fromJson(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
                new TypeToken<Map<String, Object>>() { }.getType());
            @SuppressWarnings("unchecked")
            Map<String, String> extras = (Map<String, String>) request.get("extras");
            Map<String, String> answer = answer((String) request.get("action"), extras);
            if (answer == null) {
                exchange.sendResponseHeaders(204, -1);
                return;
            }
            byte[] bytes = gson.toJson(Map.of("extras", answer)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** The extras of the broadcast answering [action] with the request [extras], or null for none. */
    private Map<String, String> answer(String action, Map<String, String> extras) {
        if (action == null || !action.startsWith(COMMAND)) return null;
        Map<String, String> answer = new LinkedHashMap<>();
        answer.put("responseType", action);
        switch (action.substring(COMMAND.length())) {
            case "appUserId": {
                Map<String, Object> input = json(extras.get("userInput"));
                Map<String, Object> output = withUser(input.get("requestId"));
                output.put("status", "SUCCESSFUL");
                answer.put("userOutput", gson.toJson(output));
                // The SDK reads its own request back from the answer: it tells a user lookup from the first step
                // of a purchase history request.
                answer.put("userInput", extras.get("userInput"));
                return answer;
            }
            case "itemData": {
                Map<String, Object> input = json(extras.get("itemDataInput"));
                Map<String, Object> items = new LinkedHashMap<>();
                List<String> unavailable = new ArrayList<>();
                for (Object sku : (List<?>) input.get("skus")) {
                    if (products.containsKey(sku)) items.put((String) sku, products.get(sku));
                    else unavailable.add((String) sku);
                }
                Map<String, Object> output = new LinkedHashMap<>();
                output.put("requestId", input.get("requestId"));
                output.put("status", "SUCCESSFUL");
                output.put("items", items);
                output.put("unavailableSkus", unavailable);
                answer.put("itemDataOutput", gson.toJson(output));
                return answer;
            }
            case "purchase": {
                Map<String, Object> input = json(extras.get("purchaseInput"));
                String sku = (String) input.get("sku");
                purchaseRequests.add(sku);
                Map<String, Object> output = withUser(input.get("requestId"));
                output.put("purchaseStatus", products.containsKey(sku) ? "FAILED" : "INVALID_SKU");
                answer.put("purchaseOutput", gson.toJson(output));
                return answer;
            }
            case "purchaseUpdates": {
                Map<String, Object> input = json(extras.get("purchaseUpdatesInput"));
                Map<String, Object> output = withUser(input.get("requestId"));
                output.put("status", "SUCCESSFUL");
                output.put("receipts", new ArrayList<>(receipts));
                output.put("isMore", false);
                output.put("offset", String.valueOf(receipts.size()));
                answer.put("purchaseUpdatesOutput", gson.toJson(output));
                return answer;
            }
            default:
                // purchaseFulfilled (and any other command) is taken without an answer.
                return null;
        }
    }

    private Map<String, Object> withUser(Object requestId) {
        Map<String, Object> output = new LinkedHashMap<>();
        output.put("requestId", requestId);
        output.put("userId", user.get("userId"));
        output.put("marketplace", user.get("marketplace"));
        return output;
    }

    private Map<String, Object> json(String text) {
        return gson.fromJson(text, new TypeToken<Map<String, Object>>() { }.getType());
    }
}
