/*
 * Stand-in for the profiles service, as the app's account ProfilesApi calls it: its paths start with "/", so
 * from the profiles_base_url host they sit at /accounts/ on this server, over the profiles the Accounts store
 * keeps for the signed-in account. GET accounts/{id}/profiles answers them (profileId, nickname, profileType
 * Main/Adult/Child, isPinProtected, protectionLevel; never the PIN); GET accounts/{id}/profiles/{profileId} one
 * of them. POST accounts/{id}/profiles adds a profile (nickname, profileType), 201 with it. PUT
 * accounts/{id}/profiles/{profileId} renames it and sets its PIN (a pin with the protection level, null level:
 * ProfileAndContent) or removes it (no pin), 204; an unknown profile 404 not_found ("... doesn't have a profile
 * with id ..."). DELETE accounts/{id}/profiles/{profileId} 204; the main profile cannot be deleted and an unknown
 * profile is refused "Profile doesn't exist", both 400. POST accounts/{id}/profiles/{profileId}/verify with
 * {"pin"} answers 200 when it is that profile's PIN, else 403 invalid_pin. A body without a nickname or type 400.
 * No valid bearer token: 401; another account's id: 403.
 */
package stubserver.account;

import com.sun.net.httpserver.HttpExchange;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class ProfilesApi extends RestHandler {
    private static final List<String> TYPES = List.of("Main", "Adult", "Child");

    public ProfilesApi(Accounts accounts) {
        super(accounts);
    }

    @Override
    Answer answer(String method, String[] path, Map<String, Object> body, HttpExchange exchange) {
        if (path.length < 2 || path.length > 4 || !"profiles".equals(path[1])) return status(404);
        Map<String, Object> account = signedIn(exchange);
        if (account == null) return json(401, Map.of("error", "invalid_token"));
        if (!account.get("id").equals(path[0])) return status(403);
        String profileId = path.length >= 3 ? path[2] : null;
        if (path.length == 4) {
            if (!"verify".equals(path[3]) || !"POST".equals(method)) return status(404);
            if (accounts.profile(account, profileId) == null) return json(404, Map.of("error", "not_found"));
            Object pin = body == null ? null : body.get("pin");
            return accounts.pinMatches(account, profileId, pin == null ? null : pin.toString())
                ? status(200) : json(403, Map.of("error", "invalid_pin"));
        }
        switch (method) {
            case "GET":
                if (profileId == null) {
                    return json(200, accounts.profiles(account).stream().map(ProfilesApi::shown).collect(Collectors.toList()));
                }
                Map<String, Object> profile = accounts.profile(account, profileId);
                return profile == null ? json(404, Map.of("error", "profile not found")) : json(200, shown(profile));
            case "POST":
                if (profileId != null) return status(404);
                if (!valid(body)) return json(400, Map.of("error", "invalid_request"));
                return json(201, shown(accounts.addProfile(account, (String) body.get("nickname"),
                    (String) body.get("profileType"))));
            case "PUT":
                if (profileId == null) return status(404);
                if (!valid(body)) return json(400, Map.of("error", "invalid_request"));
                boolean updated = accounts.updateProfile(account, profileId, (String) body.get("nickname"),
                    (String) body.get("pin"), (String) body.get("protectionLevel"));
                return updated ? status(204) : json(404, Map.of("error", "not_found",
                    "description", "Account " + account.get("id") + " doesn't have a profile with id " + profileId));
            case "DELETE":
                if (profileId == null) return status(404);
                Map<String, Object> deleted = accounts.profile(account, profileId);
                if (deleted == null) {
                    return json(400, Map.of("error", "invalid_request", "description", "Profile doesn't exist"));
                }
                if ("Main".equals(deleted.get("profileType"))) {
                    return json(400, Map.of("error", "invalid_request", "description", "The main profile cannot be deleted"));
                }
                accounts.deleteProfile(account, profileId);
                return status(204);
            default:
                return status(405);
        }
    }

    private static boolean valid(Map<String, Object> body) {
        return body != null && body.get("nickname") instanceof String && TYPES.contains(body.get("profileType"));
    }

    /** A profile as the service shows it: its PIN state, not its PIN. */
    private static Map<String, Object> shown(Map<String, Object> profile) {
        Map<String, Object> shown = new java.util.LinkedHashMap<>(profile);
        Object pin = shown.remove("pin");
        shown.put("isPinProtected", pin != null);
        shown.putIfAbsent("protectionLevel", null);
        return shown;
    }
}
