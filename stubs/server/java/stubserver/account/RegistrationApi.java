/*
 * Stand-in for the registration service under /registration/ (http.registration_base_url), as the app's
 * RegistrationServicesApi and UserServiceApi call it. POST users/emailstatus {"email"} answers by status alone, as
 * the app's parser reads it: 422 when the Accounts store holds an account with that e-mail (an existing user, who
 * signs in), 204 when it does not (a new user, who signs up). POST users {"title", "firstName", "lastName",
 * "dateOfBirth", "postcode", "email", "password", "emailOptIn"} registers: 204 and the account is added to the
 * store (its e-mail unverified; a verification e-mail goes to the outbox); an e-mail the store holds already is
 * refused 422 {"validation_errors": [{"field": "email", "message": "email_already_exists"}]}, a missing e-mail,
 * name, date of birth or postcode 400 with a "required" validation error for each. POST users/{id}/verificationemail
 * with the account's bearer access token sends the verification e-mail again (204); 409 when the e-mail is
 * verified already, 401 without a valid token, 403 for another account's id.
 */
package stubserver.account;

import com.sun.net.httpserver.HttpExchange;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RegistrationApi extends RestHandler {
    private static final List<String> REQUIRED = List.of("email", "firstName", "lastName", "dateOfBirth", "postcode");

    public RegistrationApi(Accounts accounts) {
        super(accounts);
    }

    @Override
    Answer answer(String method, String[] path, Map<String, Object> body, HttpExchange exchange) {
        if (!"POST".equals(method) || path.length == 0 || !"users".equals(path[0])) return status(404);
        if (path.length == 1) return register(body);
        if (path.length == 3 && "verificationemail".equals(path[2])) {
            Map<String, Object> account = signedIn(exchange);
            if (account == null) return json(401, Map.of("error", "invalid_token"));
            if (!account.get("id").equals(path[1])) return status(403);
            if (Boolean.TRUE.equals(account.get("emailVerified"))) return json(409, Map.of("error", "email already verified"));
            accounts.send((String) account.get("email"), "verification");
            return status(204);
        }
        if (path.length != 2 || !"emailstatus".equals(path[1])) return status(404);
        if (body == null || !(body.get("email") instanceof String)) return json(400, Map.of("error", "email required"));
        return status(accounts.byEmail((String) body.get("email")) != null ? 422 : 204);
    }

    private Answer register(Map<String, Object> body) {
        List<Map<String, String>> errors = new ArrayList<>();
        for (String field : REQUIRED) {
            Object value = body == null ? null : body.get(field);
            if (!(value instanceof String) || ((String) value).isBlank()) errors.add(Map.of("field", field, "message", "required"));
        }
        if (!errors.isEmpty()) return json(400, Map.of("validation_errors", errors));
        Map<String, Object> account = accounts.add((String) body.get("email"), (String) body.get("password"),
            ((String) body.get("firstName")).trim(), ((String) body.get("lastName")).trim());
        if (account == null) {
            return json(422, Map.of("validation_errors", List.of(Map.of("field", "email", "message", "email_already_exists"))));
        }
        accounts.send((String) account.get("email"), "verification");
        return status(204);
    }
}
