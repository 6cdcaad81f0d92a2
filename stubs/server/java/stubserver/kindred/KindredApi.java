/*
 * Stand-in for the Kindred shopping service's onboarding web pages (the phone app's settings kindred_onboarding_url and
 * kindred_welcome_url), which the Kindred SDK's onboarding screen shows in its web view: GET /kindred/onboarding answers
 * a plain page that tells what the shopping offers are, with a button that opens the device's accessibility settings
 * through the screen's KindredAndroid bridge (navigateToSettings); GET /kindred/welcome the page shown once the
 * service is on, whose button closes the screen (close). Anything else 404.
 */
package stubserver.kindred;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class KindredApi implements HttpHandler {
    private static final Map<String, String[]> PAGES = Map.of(
        "/kindred/onboarding", new String[] {"Shopping offers",
            "Turn on Shopping offers to see deals on the shopping pages you open.", "navigateToSettings", "Turn on"},
        "/kindred/welcome", new String[] {"Shopping offers are on",
            "You will see deals on the shopping pages you open.", "close", "Done"});

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String[] page = PAGES.get(exchange.getRequestURI().getPath());
            if (!"GET".equals(exchange.getRequestMethod()) || page == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = ("<!DOCTYPE html><html><head><title>" + page[0] + "</title></head><body><h1>" + page[0]
                + "</h1><p>" + page[1] + "</p><button onclick=\"KindredAndroid." + page[2] + "()\">" + page[3]
                + "</button></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
