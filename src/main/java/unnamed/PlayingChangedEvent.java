/*
 * Listener-set event that tells a Player.Listener whether the player is playing. isPlaying() is
 * read from the captured holder when the event is dispatched, not when it is built.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PlayingChangedEvent implements ListenerSet.Event {
    public final PlayerStateHolder player;

    public PlayingChangedEvent(PlayerStateHolder playerStateHolder) {
        this.player = playerStateHolder;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onIsPlayingChanged(this.player.isPlaying());
    }
}
