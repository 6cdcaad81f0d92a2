/*
 * Applies a fixed volume: accept casts its argument to AudioVolumeController and calls
 * setDeviceVolume with the stored value, so any other type throws.
 */
package unnamed;

import androidx.media3.common.util.Consumer;

public final class DeviceVolumeConsumer2 implements Consumer {
    public final int volume;

    public DeviceVolumeConsumer2(int volume) {
        this.volume = volume;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        ((AudioVolumeController) obj).setDeviceVolume(this.volume);
    }
}
