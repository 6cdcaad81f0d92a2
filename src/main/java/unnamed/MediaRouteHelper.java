/*
 * Static helper that asks the given router service for the routing session matching sessionId.
 */
package unnamed;

import android.media.RoutingSessionInfo;

public final class MediaRouteHelper {
    public static RoutingSessionInfo getRoutingSessionInfo(androidx.mediarouter.media.e service, String sessionId) {
        return service.getSessionInfo(sessionId);
    }
}
