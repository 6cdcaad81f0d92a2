/*
 * An object that plays one of two roles, depending on what target holds. As a Media3 listener
 * event, target is a player State, and invoke tells a Player.Listener the state's shuffle-mode
 * flag. As a Play services success callback, target is a MultiActionHandler, and onSuccess passes
 * the task result on to it. Calling a method that does not match the target throws a
 * ClassCastException.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.valbelio.itvplayer.core.cast.CastManagerImpl;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ShuffleModeEventHandler implements OnSuccessListener, ListenerSet.Event {

    // A player state when used as a listener event, a handler when used as a success callback
    public final Object target;

    public ShuffleModeEventHandler(Object target) {
        this.target = target;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Each listener that ListenerSet calls with this event receives the same
        // shuffleModeEnabled value from the captured state.
        SimpleBasePlayer.State state = (SimpleBasePlayer.State) this.target;
        ((Player.Listener) obj).onShuffleModeEnabledChanged(state.shuffleModeEnabled);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        MultiActionHandler handler = (MultiActionHandler) this.target;
        CastManagerImpl.Companion companion = CastManagerImpl.Companion;
        // The success result is passed on unchanged.
        handler.invoke(obj);
    }
}
