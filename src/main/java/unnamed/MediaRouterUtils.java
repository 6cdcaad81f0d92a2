/*
 * Reports failure of the request with the given id to target, always with the fixed code 4.
 */
package unnamed;

public final class MediaRouterUtils {
    public static void notifyRequestFailed(androidx.mediarouter.media.e target, long requestId) {
        target.notifyRequestFailed(requestId, 4);
    }
}
