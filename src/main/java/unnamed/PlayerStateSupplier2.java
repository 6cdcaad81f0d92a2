/*
 * Supplies a rebuilt copy of a stored player state with the player error cleared and the playback
 * state reset.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PlayerStateSupplier2 implements Supplier
{
    public final SimpleBasePlayer.State state;

    public PlayerStateSupplier2(final SimpleBasePlayer.State state) {
        this.state = state;
    }

    @Override
    public final Object get() {
        // An empty timeline gives STATE_ENDED (4); a non-empty one gives STATE_BUFFERING (2).
        return this.state.buildUpon().setPlayerError(null).setPlaybackState(this.state.timeline.isEmpty() ? 4 : 2).build();
    }
}
