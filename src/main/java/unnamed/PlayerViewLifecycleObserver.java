/*
 * Keeps a PlayerView attached to a player only while the lifecycle is started. On start it asks
 * playerProvider for a Player and attaches it, on stop it detaches with setPlayer(null), and every
 * other event is ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.functions.Function0;

public final class PlayerViewLifecycleObserver implements LifecycleEventObserver {
    public final PlayerView playerView;
    public final Function0 playerProvider;

    public PlayerViewLifecycleObserver(PlayerView playerView, Function0 function0) {
        this.playerView = playerView;
        this.playerProvider = function0;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // ordinal 1 is ON_START, ordinal 4 is ON_STOP
        int i = event.ordinal();
        // The ordinal dispatch depends on the declaration order of Lifecycle.Event, as noted
        // above.
        if (i != 1) {
            if (i != 4) {
                return;
            }
            this.playerView.setPlayer(null);
        } else {
            // The provider runs on every start, so it may return a different player each time; its
            // result is cast to Player.
            this.playerView.setPlayer((Player) this.playerProvider.invoke());
        }
    }
}
