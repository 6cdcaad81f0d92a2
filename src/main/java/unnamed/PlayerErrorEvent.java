/*
 * ListenerSet event that passes the captured PlaybackException to onPlayerError of the
 * Player.Listener it is invoked with.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PlayerErrorEvent implements ListenerSet.Event {
    public final PlaybackException error;

    public PlayerErrorEvent(PlaybackException error2) {
        this.error = error2;
    }

    @Override
    public final void invoke(Object object) {
        ((Player.Listener) object).onPlayerError(this.error);
    }
}
