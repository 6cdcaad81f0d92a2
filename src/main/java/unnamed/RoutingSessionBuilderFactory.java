/*
 * Static factory that calls RoutingSessionInfo.Builder's constructor with a session id and client
 * package name.
 */
package unnamed;

import android.media.RoutingSessionInfo;

public final class RoutingSessionBuilderFactory {
    public static RoutingSessionInfo.Builder newBuilder(String id, String clientPackageName) {
        return new RoutingSessionInfo.Builder(id, clientPackageName);
    }
}
