/*
 * ListenerSet.Event that reports to a Player.Listener in one of two ways, chosen by type. Type 0
 * reports a play-when-ready change read from the source holder's a.t, with the fixed reason code
 * 4. Any other type reports the playerError held in a SimpleBasePlayer.State source.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;

public final class PlayerListenerEvent implements ListenerSet.Event {
    public final int type;
    public final Object source;

    public PlayerListenerEvent(Object obj, int i) {
        this.type = i;
        this.source = obj;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                androidx.media3.session.f.d holder = (androidx.media3.session.f.d) this.source;
                ((Player.Listener) obj).onPlayWhenReadyChanged(holder.a.t, 4);
                return;
            default:
                ((Player.Listener) obj).onPlayerError(Util.castNonNull(((SimpleBasePlayer.State) this.source).playerError));
                return;
        }
    }
}
