/*
 * Stand-in for the OAuth 2 authorization server under /oauth-hydra/ (the app's setting oauth_hydra_base_url), as the
 * app's HydraAuthorizationApi calls it, with the consent the authentication service accepts for it (POST
 * /auth/accept/consent, AccountAuthenticationApi.consentAccept). The authorization code flow with PKCE (S256):
 * GET oauth2/auth?client_id&redirect_uri&response_type=code&scope&state&code_challenge&code_challenge_method=S256&nonce
 * answers 302 to the login page with a login_challenge, setting the challenge's itv_login_csrf cookie (400 for another
 * response type or method); POST accept/consent {"login_challenge", "itv_id"}, with a Kratos session of that account
 * (KratosApi) in Authorization and the challenge's cookie, answers {"redirect_uri", "code", "state"} once per
 * challenge (401 for another session, 400 for an unknown challenge, 403 without the cookie); POST oauth2/token
 * (a form) with grant_type=authorization_code, that code, the same client_id and redirect_uri and the verifier of the
 * challenge answers the account's tokens as /auth/ issues them (Accounts.issueTokens); grant_type=refresh_token with
 * an issued, unused refresh token answers new ones; a grant that fails 400 invalid_grant, another grant type
 * 400 unsupported_grant_type.
 */
package stubserver.account;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import stubserver.StubServer;

public final class HydraApi extends RestHandler {
    private final KratosApi kratos;
    /** Login challenge -> the authorization request's parameters and its csrf cookie. */
    private final Map<String, Map<String, Object>> challenges = new ConcurrentHashMap<>();
    /** Authorization code -> the request it was issued for, with the account ("itv_id"). */
    private final Map<String, Map<String, Object>> codes = new ConcurrentHashMap<>();

    public HydraApi(Accounts accounts, KratosApi kratos) {
        super(accounts);
        this.kratos = kratos;
    }

    /** The token endpoint's form; JSON elsewhere. */
    @Override
    Map<String, Object> body(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("application/x-www-form-urlencoded")) return super.body(exchange);
        return new HashMap<>(StubServer.query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
    }

    @Override
    Answer answer(String method, String[] path, Map<String, Object> body, HttpExchange exchange) {
        String route = method + " " + String.join("/", path);
        if ("GET oauth2/auth".equals(route)) {
            Map<String, Object> request = new HashMap<>(StubServer.query(exchange.getRequestURI().getRawQuery()));
            if (!"code".equals(request.get("response_type")) || !"S256".equals(request.get("code_challenge_method"))) {
                return json(400, Map.of("error", "invalid_request"));
            }
            String challenge = UUID.randomUUID().toString().replace("-", "");
            request.put("cookie", "itv_login_csrf_" + challenge.substring(0, 8) + "=" + UUID.randomUUID());
            challenges.put(challenge, request);
            exchange.getResponseHeaders().add("Set-Cookie", request.get("cookie") + "; Path=/; HttpOnly");
            exchange.getResponseHeaders().set("Location", "http://" + exchange.getRequestHeaders().getFirst("Host")
                + "/oauth-login?login_challenge=" + challenge);
            return status(302);
        }
        if ("POST consent".equals(route)) {
            Map<String, Object> account = kratos.sessionAccount(exchange.getRequestHeaders().getFirst("Authorization"));
            if (account == null || body == null || !account.get("id").equals(body.get("itv_id"))) {
                return json(401, Map.of("error", "invalid session"));
            }
            Map<String, Object> request = challenges.get(String.valueOf(body.get("login_challenge")));
            if (request == null) return json(400, Map.of("error", "unknown login challenge"));
            String cookie = exchange.getRequestHeaders().getFirst("Cookie");
            if (cookie == null || !cookie.contains((String) request.get("cookie"))) return json(403, Map.of("error", "csrf"));
            challenges.remove(String.valueOf(body.get("login_challenge")));
            String code = UUID.randomUUID().toString().replace("-", "");
            request.put("itv_id", account.get("id"));
            codes.put(code, request);
            return json(200, Map.of("code", code, "state", request.get("state"), "redirect_uri", request.get("redirect_uri")
                + "?code=" + code + "&state=" + URLEncoder.encode((String) request.get("state"), StandardCharsets.UTF_8)));
        }
        if (!"POST oauth2/token".equals(route) || body == null) return status(404);
        if ("refresh_token".equals(body.get("grant_type"))) {
            Map<String, Object> account = accounts.redeemRefreshToken((String) body.get("refresh_token"));
            return account == null ? json(400, Map.of("error", "invalid_grant")) : json(200, accounts.issueTokens(account));
        }
        if (!"authorization_code".equals(body.get("grant_type"))) return json(400, Map.of("error", "unsupported_grant_type"));
        Map<String, Object> request = codes.remove(String.valueOf(body.get("code")));
        boolean granted = request != null && request.get("client_id").equals(body.get("client_id"))
            && request.get("redirect_uri").equals(body.get("redirect_uri"))
            && request.get("code_challenge").equals(s256((String) body.get("code_verifier")));
        return granted ? json(200, accounts.issueTokens(accounts.byId((String) request.get("itv_id"))))
            : json(400, Map.of("error", "invalid_grant"));
    }

    private static String s256(String verifier) {
        if (verifier == null) return null;
        try {
            return Base64.getUrlEncoder().withoutPadding().encodeToString(
                MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
