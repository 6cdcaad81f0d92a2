/*
 * Stand-in for the identity server's native-app login and logout under /oauth-kratos/ (the app's setting
 * oauth_kratos_base_url), as the app's KratosServiceApi calls it, over the Accounts store: GET self-service/login/api
 * opens a login flow ({"id", "type", "state"}); POST self-service/login?flow={id} with a Google id token
 * ({"method":"oidc", "provider":"google", "id_token", "id_token_nonce"}) signs in the account that holds the token's
 * e-mail: 200 {"session_token", "session": {"id", "identity": {"external_id" (the account id), "traits": {"email"}}}},
 * the flow used up. An e-mail no account holds is sent to registration: 400 with the UI message id 1000; a token whose
 * nonce is not the given one, or another method, 400; an unknown flow 404. DELETE self-service/logout/api
 * {"session_token"} ends that session (204; 401 for a token of no session). The sessions are what the authorization's
 * consent (HydraApi) accepts.
 */
package stubserver.account;

import com.sun.net.httpserver.HttpExchange;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class KratosApi extends RestHandler {
    /** The login flows opened and not yet used. */
    private final Set<String> flows = ConcurrentHashMap.newKeySet();
    /** Session token -> account id, until logout. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    public KratosApi(Accounts accounts) {
        super(accounts);
    }

    /** The account of an open session's token ("Bearer " prefix or not), or null. */
    Map<String, Object> sessionAccount(String token) {
        String id = token == null ? null : sessions.get(Accounts.bearer(token));
        return id == null ? null : accounts.byId(id);
    }

    @Override
    Answer answer(String method, String[] path, Map<String, Object> body, HttpExchange exchange) {
        String route = method + " " + String.join("/", path);
        if ("GET self-service/login/api".equals(route)) {
            String flow = UUID.randomUUID().toString();
            flows.add(flow);
            return json(200, Map.of("id", flow, "type", "api", "state", "choose_method"));
        }
        if ("DELETE self-service/logout/api".equals(route)) {
            Object token = body == null ? null : body.get("session_token");
            return token != null && sessions.remove(token) != null ? status(204) : error(401, "no such session");
        }
        if (!"POST self-service/login".equals(route)) return status(404);
        String query = exchange.getRequestURI().getQuery();
        String flow = query != null && query.startsWith("flow=") ? query.substring(5) : null;
        if (flow == null || !flows.contains(flow)) return error(404, "no such login flow");
        if (body == null || !"oidc".equals(body.get("method")) || !"google".equals(body.get("provider"))) {
            return error(400, "only the google oidc method is offered");
        }
        Map<?, ?> claims;
        try {
            String[] parts = ((String) body.get("id_token")).split("\\.");
            claims = gson.fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8), Map.class);
        } catch (RuntimeException e) {
            return error(400, "the id token is not a JWT");
        }
        if (claims.get("nonce") == null || !claims.get("nonce").equals(body.get("id_token_nonce"))) {
            return error(400, "the id token's nonce is not the one given");
        }
        Map<String, Object> account = accounts.byEmail((String) claims.get("email"));
        if (account == null) {
            return json(400, Map.of("ui", Map.of("nodes", List.of(Map.of("messages", List.of(
                Map.of("id", 1000, "text", "No account holds this e-mail: register first.")))))));
        }
        flows.remove(flow);
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, (String) account.get("id"));
        return json(200, Map.of("session_token", token, "session", Map.of("id", UUID.randomUUID().toString(),
            "identity", Map.of("external_id", account.get("id"), "traits", Map.of("email", account.get("email"))))));
    }

    private static Answer error(int status, String message) {
        return json(status, Map.of("error", Map.of("code", status, "message", message)));
    }
}
