/*
 * Adds the remote group playback feature string to a MediaRoute2Info builder.
 */
package unnamed;

import android.media.MediaRoute2Info;

public final  class MediaRouteFeatureHelper2 {
    public static  void addRemoteGroupPlaybackFeature(MediaRoute2Info.Builder builder) {
        builder.addFeature("android.media.route.feature.REMOTE_GROUP_PLAYBACK");
    }
}
