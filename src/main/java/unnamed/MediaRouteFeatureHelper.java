/*
 * Static helper that adds the remote audio playback feature string to a MediaRoute2Info builder.
 */
package unnamed;

import android.media.MediaRoute2Info;

public final class MediaRouteFeatureHelper {
    public static void addRemoteAudioPlaybackFeature(MediaRoute2Info.Builder builder) {
        builder.addFeature("android.media.route.feature.REMOTE_AUDIO_PLAYBACK");
    }
}
