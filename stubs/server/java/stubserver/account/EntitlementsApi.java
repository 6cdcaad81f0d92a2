/*
 * Stand-in for the entitlements service under /entitlements/ (http.entitlements_base_url), as the app's
 * EntitlementsServiceApi calls it with the signed-in account's bearer token. Billing stand-ins answer unpaid:
 * GET users/hadentitlements answers {"hasHadEntitlements": false}; GET users/{id}/purchased/meta answers 404
 * (no entitlements) for the account itself, 403 for another account's id; no valid token: 401.
 */
package stubserver.account;

import com.sun.net.httpserver.HttpExchange;
import java.util.Map;

public final class EntitlementsApi extends RestHandler {

    public EntitlementsApi(Accounts accounts) {
        super(accounts);
    }

    @Override
    Answer answer(String method, String[] path, Map<String, Object> body, HttpExchange exchange) {
        if (!"GET".equals(method) || path.length == 0 || !"users".equals(path[0])) return status(404);
        Map<String, Object> account = signedIn(exchange);
        if (account == null) return json(401, Map.of("error", "invalid_token"));
        if (path.length == 2 && "hadentitlements".equals(path[1])) return json(200, Map.of("hasHadEntitlements", false));
        if (path.length == 4 && "purchased".equals(path[2]) && "meta".equals(path[3])) {
            return account.get("id").equals(path[1]) ? json(404, Map.of("error", "no entitlements")) : status(403);
        }
        return status(404);
    }
}
