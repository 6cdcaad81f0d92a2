/*
 * Stand-in for the image service the catalogue's and the schedule's picture URLs point at (/images/...): draws each
 * picture as a plain placeholder, one solid colour taken from its path (so pictures tell apart), w pixels wide (the
 * query's w, 480 when absent) at 16:9, as PNG (whatever the path's extension: clients read the picture's own type).
 */
package stubserver.images;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import javax.imageio.ImageIO;

public final class ImagesApi implements HttpHandler {
    private static final int DEFAULT_WIDTH = 480;
    private static final int MAX_WIDTH = 1920;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            int width = DEFAULT_WIDTH;
            String query = exchange.getRequestURI().getQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    if (pair.matches("w=\\d{1,4}")) width = Math.max(1, Math.min(MAX_WIDTH, Integer.parseInt(pair.substring(2))));
                }
            }
            int height = Math.max(1, width * 9 / 16);
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.5f, 0.6f);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) image.setRGB(x, y, rgb);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(image, "png", bytes);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, bytes.size());
            try (OutputStream out = exchange.getResponseBody()) {
                bytes.writeTo(out);
            }
        }
    }
}
