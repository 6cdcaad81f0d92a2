/*
 * Adds a route id to a RoutingSessionInfo.Builder as a deselectable route.
 */
package unnamed;

import android.media.RoutingSessionInfo;

public final class RoutingSessionHelper2 {
    public static void addDeselectableRoute(RoutingSessionInfo.Builder builder, String str) {
        builder.addDeselectableRoute(str);
    }
}
