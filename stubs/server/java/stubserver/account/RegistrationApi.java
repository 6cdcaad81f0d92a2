/*
 * Stand-in for the registration service's e-mail check under /registration/ (http.registration_base_url):
 * POST users/emailstatus {"email"} answers by status alone, as the app's parser reads it: 422 when the
 * Accounts store holds an account with that e-mail (an existing user, who signs in), 204 when it does not
 * (a new user, who signs up).
 */
package stubserver.account;

import com.sun.net.httpserver.HttpExchange;
import java.util.Map;

public final class RegistrationApi extends RestHandler {

    public RegistrationApi(Accounts accounts) {
        super(accounts);
    }

    @Override
    Answer answer(String method, String[] path, Map<String, Object> body, HttpExchange exchange) {
        if (!"POST".equals(method) || path.length != 2 || !"users".equals(path[0]) || !"emailstatus".equals(path[1])) {
            return status(404);
        }
        if (body == null || !(body.get("email") instanceof String)) return json(400, Map.of("error", "email required"));
        return status(accounts.byEmail((String) body.get("email")) != null ? 422 : 204);
    }
}
