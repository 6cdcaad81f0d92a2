/*
 * Stand-in for the authentication service under /auth/ (the app's http.auth_base_url), as the app's
 * AuthenticationServiceApi calls it: POST auth with a password grant (username = e-mail, or itvId, and
 * password) answers 200 with access, id and refresh tokens from the Accounts store; an unknown user or wrong
 * password is refused as an OAuth token endpoint refuses, 400 {"error":"invalid_grant"}; another grant type
 * 400 unsupported_grant_type. POST auth/refresh with the refresh token in Authorization answers new tokens, or
 * 401 invalid_grant for a token it did not issue or already used. POST accounts/{id}/profiles/{profileId}/activate
 * with the account's refresh token in Authorization (the who's-watching choice) answers new tokens for that
 * profile: 401 invalid_grant for another refresh token, 404 for a profile the account does not have, 403
 * invalid_pin when the profile has a PIN and the body's {"pin"} is not it.
 */
package stubserver.account;

import com.sun.net.httpserver.HttpExchange;
import java.util.Map;

public final class AuthApi extends RestHandler {

    public AuthApi(Accounts accounts) {
        super(accounts);
    }

    @Override
    Answer answer(String method, String[] path, Map<String, Object> body, HttpExchange exchange) {
        if (!"POST".equals(method) || path.length == 0) return status(404);
        if (path.length == 2 && "auth".equals(path[0]) && "refresh".equals(path[1])) {
            Map<String, Object> account = accounts.redeemRefreshToken(
                Accounts.bearer(exchange.getRequestHeaders().getFirst("Authorization")));
            return account == null ? json(401, Map.of("error", "invalid_grant")) : json(200, accounts.issueTokens(account));
        }
        if (path.length == 5 && "accounts".equals(path[0]) && "profiles".equals(path[2]) && "activate".equals(path[4])) {
            String refreshToken = Accounts.bearer(exchange.getRequestHeaders().getFirst("Authorization"));
            Map<String, Object> account = accounts.refreshTokenAccount(refreshToken);
            if (account == null || !account.get("id").equals(path[1])) return json(401, Map.of("error", "invalid_grant"));
            if (accounts.profile(account, path[3]) == null) return json(404, Map.of("error", "profile not found"));
            Object pin = body == null ? null : body.get("pin");
            if (accounts.pinGuardsProfile(account, path[3])
                    && !accounts.pinMatches(account, path[3], pin == null ? null : pin.toString())) {
                return json(403, Map.of("error", "invalid_pin"));
            }
            accounts.redeemRefreshToken(refreshToken);
            return json(200, accounts.issueTokens(account));
        }
        if (path.length != 1 || !"auth".equals(path[0])) return status(404);
        if (body == null || !"password".equals(body.get("grant_type"))) {
            return json(400, Map.of("error", "unsupported_grant_type"));
        }
        Map<String, Object> account = body.get("itvId") != null
            ? accounts.byId((String) body.get("itvId")) : accounts.byEmail((String) body.get("username"));
        account = accounts.signIn(account, (String) body.get("password"));
        return account == null ? json(400, Map.of("error", "invalid_grant")) : json(200, accounts.issueTokens(account));
    }
}
