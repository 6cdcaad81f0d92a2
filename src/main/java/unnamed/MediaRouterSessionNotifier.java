/*
 * Static bridge that forwards a newly created routing session and its long id to
 * notifySessionCreated on the given router implementation.
 */
package unnamed;

import android.media.RoutingSessionInfo;

public final class MediaRouterSessionNotifier {
 public static void notifyRouteSessionCreated(androidx.mediarouter.media.e impl, long id, RoutingSessionInfo session) {
  impl.notifySessionCreated(id, session);
 }
}
