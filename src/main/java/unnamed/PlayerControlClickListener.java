/*
 * Forwards every click to a static PlayerControlView method with the control view captured at
 * construction, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final PlayerControlView playerControlView;

    public PlayerControlClickListener(final PlayerControlView playerControlView) {
        super();
        this.playerControlView = playerControlView;
    }

    public final void onClick(final View view) {
        PlayerControlView.a(this.playerControlView);
    }
}
