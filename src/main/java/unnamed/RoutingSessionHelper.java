/*
 * Static helper that clears a routing session builder's selectable routes.
 */
package unnamed;

import android.media.RoutingSessionInfo;

public final class RoutingSessionHelper {
    public static void clearRoutes(RoutingSessionInfo.Builder builder) {
        builder.clearSelectableRoutes();
    }
}
