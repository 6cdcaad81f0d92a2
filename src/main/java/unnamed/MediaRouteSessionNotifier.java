/*
 * Forwards a RoutingSessionInfo to the given provider's notifySessionUpdated and adds no logic of
 * its own.
 */
package unnamed;

import android.media.RoutingSessionInfo;

public final class MediaRouteSessionNotifier {

    public static void notifyRouteSessionUpdated(androidx.mediarouter.media.e provider, RoutingSessionInfo routingSessionInfo) {
        provider.notifySessionUpdated(routingSessionInfo);
    }
}
