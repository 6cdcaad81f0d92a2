/*
 * Listener-set event that passes the track selection parameters from the captured state to each
 * Player.Listener.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

public final class TrackSelectionChangedEvent implements ListenerSet.Event {
    public final SimpleBasePlayer.State val$recommendedState;

    public TrackSelectionChangedEvent(SimpleBasePlayer.State state) {
        this.val$recommendedState = state;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onTrackSelectionParametersChanged(this.val$recommendedState.trackSelectionParameters);
    }
}
