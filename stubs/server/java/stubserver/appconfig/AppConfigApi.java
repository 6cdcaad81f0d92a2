/*
 * Stand-in for the app-configuration service (setting http.app_config_url, /app-config/ here) that the app's
 * ConfigurationServiceImpl fetches at start and every 20 minutes: GET answers the configuration of
 * resources/app-config/config.json (registration, channels, downloads, OS upgrade banner, buffering dialog, e-mail
 * verification, the muninn rail, Chromecast, the analytics SDKs, the cookie policy version, media session) as the
 * app's ConfigResponse reads it; anything else 404.
 */
package stubserver.appconfig;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public final class AppConfigApi implements HttpHandler {
    private final JsonObject config;

    public static AppConfigApi load() throws IOException {
        try (Reader reader = new InputStreamReader(
                AppConfigApi.class.getResourceAsStream("/app-config/config.json"), StandardCharsets.UTF_8)) {
            return new AppConfigApi(new Gson().fromJson(reader, JsonObject.class));
        }
    }

    private AppConfigApi(JsonObject config) {
        config.remove("_about");
        this.config = config;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String below = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
            if (!"GET".equals(exchange.getRequestMethod()) || !below.isEmpty()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] bytes = config.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
