/*
 * Lifecycle observer that tells PipManager whether the preview screen is showing and puts the
 * player back on its view. ON_STOP marks the screen as not showing. ON_START and ON_RESUME mark it
 * as showing and, when PipManager reports that the live preview screen owns the player, set the
 * stored player on the stored PlayerView.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.valbelio.itv.core.player.pip.PipManager;

public final class PipLifecycleObserver implements LifecycleEventObserver {

    public final PipManager pipManager;
    public final PlayerView playerView;
    public final Player player;

    public PipLifecycleObserver(final PipManager pipManager, final PlayerView playerView, final Player player) {
        this.pipManager = pipManager;
        this.playerView = playerView;
        this.player = player;
    }

    @Override
    public void onStateChanged(final LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {
        // The switch has no default, so ON_CREATE, ON_PAUSE, ON_DESTROY and ON_ANY have no effect.
        switch (event) {
            case ON_STOP -> pipManager.setPreviewScreenState(false);
            // Both events take this branch, so a start followed by a resume runs it twice.
            case ON_START, ON_RESUME -> {
                pipManager.setPreviewScreenState(true);
                // Without this ownership check, the view would take the player back even while it
                // is not the live preview screen's player.
                if (pipManager.isPlayerOwnedLivePreviewScreen()) {
                    playerView.setPlayer(player);
                }
            }
        }
    }
}
