/*
 * Captures a mute flag and an int flags value and applies them to the target by calling
 * setDeviceMuted; the target passed to accept must be an AudioVolumeController or the cast throws.
 */
package unnamed;

import androidx.media3.common.util.Consumer;

public final class DeviceMutedConsumer implements Consumer {
    public final boolean muted;
    public final int flags;

    public DeviceMutedConsumer(boolean muted, int flags) {
        this.muted = muted;
        this.flags = flags;
    }

    @Override
    public final void accept(Object target) {
        boolean muted = this.muted;
        int flags = this.flags;
        ((AudioVolumeController)target).setDeviceMuted(muted, flags);
    }
}
