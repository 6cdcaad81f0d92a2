/*
 * Stand-in for the entitlements service under /entitlements/ (http.entitlements_base_url), as the app's
 * EntitlementsServiceApi calls it with the signed-in account's bearer token. Billing stand-ins answer unpaid:
 * GET users/hadentitlements answers {"hasHadEntitlements": false}; GET users/{id}/purchased/meta answers 404
 * (no entitlements) for the account itself, 403 for another account's id; no valid token: 401. Only a test's own
 * call (entitle) makes an account entitled: its purchased/meta then names the premium entitlement and a monthly plan,
 * and its tokens carry the entitlement (Accounts).
 */
package stubserver.account;

import com.sun.net.httpserver.HttpExchange;
import java.util.List;
import java.util.Map;

public final class EntitlementsApi extends RestHandler {

    public EntitlementsApi(Accounts accounts) {
        super(accounts);
    }

    /** A test's own purchase for the account of [email] (no request to the server can make one). */
    public void entitle(String email) {
        accounts.entitle(email);
    }

    @Override
    Answer answer(String method, String[] path, Map<String, Object> body, HttpExchange exchange) {
        if (!"GET".equals(method) || path.length == 0 || !"users".equals(path[0])) return status(404);
        Map<String, Object> account = signedIn(exchange);
        if (account == null) return json(401, Map.of("error", "invalid_token"));
        if (path.length == 2 && "hadentitlements".equals(path[1])) return json(200, Map.of("hasHadEntitlements", false));
        if (path.length == 4 && "purchased".equals(path[2]) && "meta".equals(path[3])) {
            if (!account.get("id").equals(path[1])) return status(403);
            if (!accounts.entitled(account)) return json(404, Map.of("error", "no entitlements"));
            return json(200, Map.of("purchased", List.of(Accounts.ENTITLEMENT), "source", "amazon",
                "effective_entitlements", List.of(Map.of("name", Accounts.ENTITLEMENT, "isTrialPeriod", false, "plan", "monthly"))));
        }
        return status(404);
    }
}
