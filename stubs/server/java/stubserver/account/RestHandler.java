/*
 * Common part of the stand-in account services' REST handlers: splits the request path below the handler's
 * context into its segments (each decoded), reads a JSON body (POST, PUT, DELETE; see body), and writes the JSON answer (no body for 204 and for statuses
 * answered without one). Each service says in [answer] what it answers for a method and path.
 */
package stubserver.account;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

abstract class RestHandler implements HttpHandler {
    /** A status and the JSON body (null: none). */
    static final class Answer {
        final int status;
        final Object body;

        Answer(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final Accounts accounts;

    RestHandler(Accounts accounts) {
        this.accounts = accounts;
    }

    /** The answer to [method] on [path] (the segments below the context); [body] is the JSON body or null. */
    abstract Answer answer(String method, String[] path, Map<String, Object> body, HttpExchange exchange);

    static Answer status(int status) {
        return new Answer(status, null);
    }

    static Answer json(int status, Object body) {
        return new Answer(status, body);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            // Split before decoding: an id with a "/" in it (sent as %2F) stays one segment.
            String below = exchange.getRequestURI().getRawPath().substring(exchange.getHttpContext().getPath().length());
            String[] path = Arrays.stream(below.split("/")).filter(part -> !part.isEmpty())
                .map(part -> URLDecoder.decode(part, StandardCharsets.UTF_8)).toArray(String[]::new);
            Map<String, Object> body = null;
            if (List.of("POST", "PUT", "DELETE").contains(exchange.getRequestMethod())) body = body(exchange);
            Answer answer = answer(exchange.getRequestMethod(), path, body, exchange);
            if (answer.body == null) {
                exchange.sendResponseHeaders(answer.status, -1);
                return;
            }
            byte[] bytes = gson.toJson(answer.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(answer.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** The request's JSON body (an OAuth token endpoint's handler reads a form instead). */
    Map<String, Object> body(HttpExchange exchange) throws IOException {
        return gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
            new TypeToken<Map<String, Object>>() { }.getType());
    }

    /** The account signed in by the request's bearer access token, or null. */
    Map<String, Object> signedIn(HttpExchange exchange) {
        return accounts.fromAuthorization(exchange.getRequestHeaders().getFirst("Authorization"));
    }
}
