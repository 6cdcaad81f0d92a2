/*
 * ListenerSet event that delivers the stored player volume to each Player.Listener through
 * onVolumeChanged.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class VolumeChangedEvent2 implements ListenerSet.Event {
    public final float volume;

    public VolumeChangedEvent2(float volume) {
        this.volume = volume;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onVolumeChanged(this.volume);
    }
}
