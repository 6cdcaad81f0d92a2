/*
 * Stand-in for the profiles service, as the app's account ProfilesApi calls it: its paths start with "/", so
 * from the profiles_base_url host they sit at /accounts/ on this server. GET accounts/{id}/profiles answers the
 * signed-in account's profiles from the Accounts store (profileId, nickname, profileType Main/Adult/Child, no
 * pin); GET accounts/{id}/profiles/{profileId} one of them (404 when it has no such profile). No valid bearer
 * token: 401; another account's id: 403.
 */
package stubserver.account;

import com.sun.net.httpserver.HttpExchange;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProfilesApi extends RestHandler {

    public ProfilesApi(Accounts accounts) {
        super(accounts);
    }

    @Override
    Answer answer(String method, String[] path, Map<String, Object> body, HttpExchange exchange) {
        if (!"GET".equals(method) || path.length < 2 || path.length > 3 || !"profiles".equals(path[1])) return status(404);
        Map<String, Object> account = signedIn(exchange);
        if (account == null) return json(401, Map.of("error", "invalid_token"));
        if (!account.get("id").equals(path[0])) return status(403);
        List<Map<String, Object>> profiles = new ArrayList<>();
        for (Map<String, Object> entry : Accounts.list(account.get("profiles"))) {
            Map<String, Object> profile = new HashMap<>(entry);
            profile.put("isPinProtected", false);
            profile.put("protectionLevel", null);
            if (path.length == 3 && path[2].equals(profile.get("profileId"))) return json(200, profile);
            profiles.add(profile);
        }
        return path.length == 3 ? json(404, Map.of("error", "profile not found")) : json(200, profiles);
    }
}
