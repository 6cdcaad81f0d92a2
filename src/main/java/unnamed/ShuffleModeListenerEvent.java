/*
 * Listener event that passes session.a.i to onShuffleModeEnabledChanged, reading it when invoke
 * runs rather than at construction.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class ShuffleModeListenerEvent implements ListenerSet.Event {
    public final androidx.media3.session.f.d session;

    public ShuffleModeListenerEvent(androidx.media3.session.f.d session) {
        this.session = session;
    }

    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onShuffleModeEnabledChanged(session.a.i);
    }
}
