/*
 * Static helper that passes rate unchanged to the builder's setAudioSampleRate.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class AudioSampleRateSetter {

    public static void setAudioSampleRate(TrackChangeEvent.Builder builder,
                                             int rate) {
        builder.setAudioSampleRate(rate);
    }
}
