/*
 * ListenerSet event that tells each Player.Listener the device volume changed. It passes the
 * stored volume together with a flag read from the controller's o.s field at dispatch time, not at
 * the time the event was created.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class DeviceVolumeChangedEvent implements ListenerSet.Event {
    public final androidx.media3.session.e controller;
    public final int volume;

    public DeviceVolumeChangedEvent(androidx.media3.session.e controller, int volume) {
        this.controller = controller;
        this.volume = volume;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onDeviceVolumeChanged(this.volume, this.controller.o.s);
    }
}
