/*
 * Captures a volume and a flags value, and applies both through setDeviceVolume on the
 * AudioVolumeController it is given; any other argument type makes the cast throw.
 */
package unnamed;

import androidx.media3.common.util.Consumer;

public final class DeviceVolumeConsumer implements Consumer {
    public final int volume;
    public final int flags;

    public DeviceVolumeConsumer(int volume, int flags) {
        this.volume = volume;
        this.flags = flags;
    }

    @Override
    public final void accept(Object obj) {
        ((AudioVolumeController)obj).setDeviceVolume(this.volume, this.flags);
    }
}
