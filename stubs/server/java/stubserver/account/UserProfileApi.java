/*
 * Stand-in for the user profile service, as the app's UserProfileApi calls it: its paths start with "/", so from
 * the user_profile_base_url host they sit at /users/ on this server. GET users/{id}/profile/kids-onboarding answers
 * whether the account has seen the profiles onboarding ({"hasSeenKidsOnboarding": ...}, false until told); PUT on
 * the same path records that it has (204). GET users/{id}/profile/postcode answers the account's postcode
 * ({"postcode": null} until one is saved); PUT with {"postcode": ...} saves a postcode of the UK form (outward
 * code, space optional, inward code: "SW1A 1AA"), stored upper case with one space, and stamps the time it was
 * validated, which the account's next tokens carry as postcode_validated_on (ms); another form: 400. No valid
 * bearer token: 401; another account's id: 403.
 */
package stubserver.account;

import com.sun.net.httpserver.HttpExchange;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UserProfileApi extends RestHandler {
    /** A UK postcode: outward code (area, district) and inward code (sector, unit), any case, space optional. */
    private static final Pattern POSTCODE = Pattern.compile("([A-Z]{1,2}[0-9][A-Z0-9]?) ?([0-9][A-Z]{2})");

    public UserProfileApi(Accounts accounts) {
        super(accounts);
    }

    @Override
    Answer answer(String method, String[] path, Map<String, Object> body, HttpExchange exchange) {
        if (path.length != 3 || !"profile".equals(path[1])
            || !("kids-onboarding".equals(path[2]) || "postcode".equals(path[2]))) return status(404);
        Map<String, Object> account = signedIn(exchange);
        if (account == null) return json(401, Map.of("error", "invalid_token"));
        if (!account.get("id").equals(path[0])) return status(403);
        if ("postcode".equals(path[2])) return postcode(method, body, account);
        if ("PUT".equals(method)) {
            account.put("hasSeenKidsOnboarding", true);
            return status(204);
        }
        if (!"GET".equals(method)) return status(404);
        return json(200, Map.of("hasSeenKidsOnboarding", Boolean.TRUE.equals(account.get("hasSeenKidsOnboarding"))));
    }

    private Answer postcode(String method, Map<String, Object> body, Map<String, Object> account) {
        if ("GET".equals(method)) {
            Map<String, Object> answer = new HashMap<>();
            answer.put("postcode", account.get("postcode"));
            return json(200, answer);
        }
        if (!"PUT".equals(method)) return status(404);
        Object postcode = body == null ? null : body.get("postcode");
        Matcher matcher = POSTCODE.matcher(postcode instanceof String ? ((String) postcode).trim().toUpperCase(Locale.UK) : "");
        if (!matcher.matches()) return json(400, Map.of("error", "invalid_postcode"));
        account.put("postcode", matcher.group(1) + " " + matcher.group(2));
        account.put("postcodeValidatedOn", System.currentTimeMillis());
        return status(204);
    }
}
