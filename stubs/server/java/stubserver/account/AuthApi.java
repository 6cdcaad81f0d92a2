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
 * Passwordless sign-in: POST auth/passwordless {"email"} issues a magic-link code for that account (200
 * {"code"}; the link's e-mail goes to the outbox), 404 {"error":"unknown_user_error"} for an e-mail no account
 * holds; POST auth/passwordless/validate {"code", "token"} pairs a code a TV shows with the account of that refresh
 * token (204; 401 invalid_grant for another token, 400 invalid_code for a code no TV shows); GET auth/pairing/{code}
 * answers {"token"}, a refresh token of the code's account, once per code (404 for an unknown or used code).
 * POST auth/deletion-token with the account's e-mail and password answers {"access_token"}, a token that lets
 * /delete-account/ remove that account once; wrong details 400 invalid_grant.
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
        if ("GET".equals(method) && path.length == 3 && "auth".equals(path[0]) && "pairing".equals(path[1])) {
            Map<String, Object> account = accounts.redeemSignInCode(path[2]);
            return account == null ? json(404, Map.of("error", "unknown code"))
                : json(200, Map.of("token", accounts.issueTokens(account).get("refresh_token")));
        }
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
        if (!"auth".equals(path[0])) return status(404);
        if (path.length == 2 && "passwordless".equals(path[1])) {
            Map<String, Object> account = accounts.byEmail(body == null ? null : (String) body.get("email"));
            if (account == null) return json(404, Map.of("error", "unknown_user_error"));
            String code = accounts.issueSignInCode(account);
            accounts.send((String) account.get("email"), "magic link");
            return json(200, Map.of("code", code));
        }
        if (path.length == 3 && "passwordless".equals(path[1]) && "validate".equals(path[2])) {
            Map<String, Object> account = accounts.refreshTokenAccount(body == null ? null : (String) body.get("token"));
            if (account == null) return json(401, Map.of("error", "invalid_grant"));
            return accounts.pairTvCode((String) body.get("code"), account) ? status(204) : json(400, Map.of("error", "invalid_code"));
        }
        if (path.length == 2 && "deletion-token".equals(path[1])) {
            Map<String, Object> account = body == null ? null
                : accounts.signIn(accounts.byEmail((String) body.get("username")), (String) body.get("password"));
            return account == null ? json(400, Map.of("error", "invalid_grant"))
                : json(200, Map.of("access_token", accounts.issueDeletionToken(account)));
        }
        if (path.length != 1) return status(404);
        if (body == null || !"password".equals(body.get("grant_type"))) {
            return json(400, Map.of("error", "unsupported_grant_type"));
        }
        Map<String, Object> account = body.get("itvId") != null
            ? accounts.byId((String) body.get("itvId")) : accounts.byEmail((String) body.get("username"));
        account = accounts.signIn(account, (String) body.get("password"));
        return account == null ? json(400, Map.of("error", "invalid_grant")) : json(200, accounts.issueTokens(account));
    }
}
