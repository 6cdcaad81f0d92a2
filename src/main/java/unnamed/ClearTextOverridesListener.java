/*
 * Click handler that reaches the control view through owner and rebuilds the player's track
 * selection parameters from the current ones. It then calls dismiss on the view's k field.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.ui.PlayerControlView;

// Clears text track overrides when the "off" entry of the subtitle menu is clicked.
public final class ClearTextOverridesListener implements View.OnClickListener {
    public final PlayerControlView.g owner;

    public ClearTextOverridesListener(PlayerControlView.g owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        PlayerControlView playerControlView = this.owner.this$0$;
        Player player = playerControlView.n0;
        // When n0 is null or command 29 is unavailable, the click does nothing and k is not
        // dismissed.
        if (player != null && player.isCommandAvailable(29)) {
            TrackSelectionParameters trackSelectionParameters = playerControlView.n0.getTrackSelectionParameters();
            // Starting from the current parameters keeps every other setting; only overrides of
            // type 3 are cleared, and the ignored text selection flags are set to -3.
            playerControlView.n0.setTrackSelectionParameters(trackSelectionParameters.buildUpon()
                    .clearOverridesOfType(3)
                    .setIgnoredTextSelectionFlags(-3).build());
            // Dismissal happens only after the new parameters have been applied.
            playerControlView.k.dismiss();
        }
    }
}
