/*
 * Binds a PlayerView to a lifecycle. On start it calls transferPlayerOwnerToVodScreen, attaches
 * the ItvPlayer's player to the view and runs onStart. Stop and resume only run their own
 * callbacks.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.PlayerView;

import com.valbelio.itv.core.player.ItvPlayer;
import com.valbelio.itv.core.player.pip.PipManager;

import kotlin.jvm.functions.Function0;

public final class PlayerLifecycleObserver implements LifecycleEventObserver {
    public final PipManager pipManager;
    public final PlayerView playerView;
    public final ItvPlayer itvPlayer;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function0 onResume;

    public PlayerLifecycleObserver(PipManager pipManager, PlayerView playerView, ItvPlayer itvPlayer, Function0 onStart, Function0 onStop, Function0 onResume) {
        this.pipManager = pipManager;
        this.playerView = playerView;
        this.itvPlayer = itvPlayer;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onResume = onResume;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // These getClass calls throw NullPointerException for a null owner or event before the
        // switch is reached.
        lifecycleOwner.getClass();
        event.getClass();
        switch (event) {
            case ON_START: {
	        // The order is ownership transfer, then view binding, then callback, so onStart runs
	        // with playerView already holding itvPlayer's player.
	        pipManager.transferPlayerOwnerToVodScreen();
                
                playerView.setPlayer(itvPlayer.getPlayer());
                
                onStart.invoke();
                return;
            }
            case ON_STOP: {
                onStop.invoke();
                return;
            }
            case ON_RESUME: {
                onResume.invoke();
                return;
            }
            // ON_CREATE, ON_PAUSE, ON_DESTROY and ON_ANY do nothing here.
            default: {
                return;
            }
        }
    }
}
