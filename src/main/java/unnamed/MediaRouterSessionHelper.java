/*
 * Static pass-through that calls notifySessionReleased(sessionId) on the given target.
 */
package unnamed;

public final class MediaRouterSessionHelper {
  public static void notifySessionReleased(androidx.mediarouter.media.e target,
      String sessionId) {
    target.notifySessionReleased(sessionId);
  }
}
