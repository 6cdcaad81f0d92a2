/*
 * Static helper that adds one selected route id to a RoutingSessionInfo builder.
 */
package unnamed;

import android.media.RoutingSessionInfo;

public final class RoutingSessionInfoHelper {
    public static void addSelectedRoute(RoutingSessionInfo.Builder builder, String str) {
        builder.addSelectedRoute(str);
    }
}
