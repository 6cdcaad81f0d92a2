/*
 * Captures a playback speed and applies it by calling setPlaybackSpeed on the target, which must
 * be an AudioVolumeController.
 */
package unnamed;

import androidx.media3.common.util.Consumer;

public final class PlaybackSpeedConsumer implements Consumer {
    public final float speed;

    public PlaybackSpeedConsumer(float speed) {
        this.speed = speed;
    }

    @Override
    public final void accept(Object target) {
        float speed = this.speed;
        ((AudioVolumeController)target).setPlaybackSpeed(speed);
    }
}
