/*
 * Two unrelated static wrappers. One clears a routing session builder's deselectable routes; the
 * other finishes an insets animation and leaves the insets shown.
 */
package unnamed;

import android.media.RoutingSessionInfo;
import android.view.WindowInsetsAnimationController;

public final class RouteSessionHelper {
    public static void clearDeselectableRoutes(RoutingSessionInfo.Builder builder) {
        builder.clearDeselectableRoutes();
    }
    public static void finishAnimation(WindowInsetsAnimationController controller) {
        controller.finish(true);
    }
}
