/*
 * Stand-in for the user profile service, as the app's UserProfileApi calls it: its paths start with "/", so from
 * the user_profile_base_url host they sit at /users/ on this server. GET users/{id}/profile/kids-onboarding answers
 * whether the account has seen the profiles onboarding ({"hasSeenKidsOnboarding": ...}, false until told); PUT on
 * the same path records that it has (204). No valid bearer token: 401; another account's id: 403.
 */
package stubserver.account;

import com.sun.net.httpserver.HttpExchange;
import java.util.Map;

public final class UserProfileApi extends RestHandler {

    public UserProfileApi(Accounts accounts) {
        super(accounts);
    }

    @Override
    Answer answer(String method, String[] path, Map<String, Object> body, HttpExchange exchange) {
        if (path.length != 3 || !"profile".equals(path[1]) || !"kids-onboarding".equals(path[2])) return status(404);
        Map<String, Object> account = signedIn(exchange);
        if (account == null) return json(401, Map.of("error", "invalid_token"));
        if (!account.get("id").equals(path[0])) return status(403);
        if ("PUT".equals(method)) {
            account.put("hasSeenKidsOnboarding", true);
            return status(204);
        }
        if (!"GET".equals(method)) return status(404);
        return json(200, Map.of("hasSeenKidsOnboarding", Boolean.TRUE.equals(account.get("hasSeenKidsOnboarding"))));
    }
}
