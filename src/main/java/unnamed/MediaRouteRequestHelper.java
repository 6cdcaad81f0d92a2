/*
 * Reports requestId as failed through the controller, passing 1.
 */
package unnamed;

public final class MediaRouteRequestHelper {
  public static void failRequest(androidx.mediarouter.media.e controller, long requestId) {
    controller.notifyRequestFailed(requestId, 1);
  }
}
