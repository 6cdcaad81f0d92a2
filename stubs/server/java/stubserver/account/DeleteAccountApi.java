/*
 * Stand-in for the account deletion service under /delete-account/ (delete_account_url), as the app's
 * DeleteAccountApi calls it: DELETE {id} {"username", "source"} with a deletion token from POST
 * auth/deletion-token in Authorization removes that account from the Accounts store (204): it can no longer sign
 * in, and its tokens and codes stop working. The token is used up; without a valid one 401, for another account's
 * id 403, a username other than the account's e-mail 400.
 */
package stubserver.account;

import com.sun.net.httpserver.HttpExchange;
import java.util.Map;

public final class DeleteAccountApi extends RestHandler {

    public DeleteAccountApi(Accounts accounts) {
        super(accounts);
    }

    @Override
    Answer answer(String method, String[] path, Map<String, Object> body, HttpExchange exchange) {
        if (!"DELETE".equals(method) || path.length != 1) return status(404);
        Map<String, Object> account = accounts.redeemDeletionToken(exchange.getRequestHeaders().getFirst("Authorization"));
        if (account == null) return json(401, Map.of("error", "invalid_token"));
        if (!account.get("id").equals(path[0])) return status(403);
        String username = body == null ? null : (String) body.get("username");
        if (username == null || !username.trim().equalsIgnoreCase((String) account.get("email"))) {
            return json(400, Map.of("error", "username does not match"));
        }
        accounts.remove(path[0]);
        return status(204);
    }
}
