/*
 * Runnable that calls k() on the held PlayerControlView each time it runs. Nothing else is done
 * with the view.
 */
package unnamed;

import androidx.media3.ui.PlayerControlView;

public final class ControlViewHideRunnable implements Runnable {
    public final PlayerControlView playerControlView;

    public ControlViewHideRunnable(PlayerControlView playerControlView) {
        this.playerControlView = playerControlView;
    }

    @Override
    public final void run() {
        int i = PlayerControlView.DEFAULT_SHOW_TIMEOUT_MS;
        this.playerControlView.k();
    }
}
