/*
 * Holds static wrappers around two platform calls: clearing a routing session builder's
 * transferable routes and finishing an insets animation.
 */
package unnamed;

import android.media.RoutingSessionInfo;
import android.view.WindowInsetsAnimationController;

public final class PlatformCompat {
    public static void clearTransferableRoutes(RoutingSessionInfo.Builder routingSessionInfoBuilder) {
        routingSessionInfoBuilder.clearTransferableRoutes();
    }

    public static void finishAnimation(WindowInsetsAnimationController windowInsetsAnimationController) {
        // The false argument asks the controller to finish with the insets hidden.
        windowInsetsAnimationController.finish(false);
    }
}
