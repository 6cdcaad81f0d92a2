/*
 * One click listener for two targets, chosen by type: 0 acts on a PlayerControlView adapter, and
 * any other value acts on a SingleCookieFragment. The target must match its type, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Util;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.R;

import com.valbelio.itvplayer.ui.settings.cookies.single.SingleCookieFragment;
import com.valbelio.itvplayer.ui.settings.cookies.single.SingleCookieViewModel;

public final class PlayerOrCookieClickListener implements View.OnClickListener {

  public final int type;
  public final Object target;

  public PlayerOrCookieClickListener(Object target, int i) {
    this.type = i;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    switch(this.type) {
      // default appears first but handles only types other than 0; the close click is tracked
      // before the fragment is dismissed.
      default:
        SingleCookieFragment fragment = (SingleCookieFragment)this.target;
        SingleCookieFragment.Companion companion = SingleCookieFragment.Companion;
        ((SingleCookieViewModel)fragment.viewModelLazy.getValue()).trackCloseClick();
        fragment.dismiss();
        break;
      case 0:
        PlayerControlView.a_2 adapter = (PlayerControlView.a_2)this.target;
        PlayerControlView playerControlView = adapter.this$0$;
        Player player = playerControlView.n0;
        // Nothing happens when the view has no player or the player reports command 29 as
        // unavailable.
        if(player != null) {
          boolean isAvailable = player.isCommandAvailable(29);
          if(isAvailable) {
            TrackSelectionParameters trackSelectionParameters = playerControlView.n0.getTrackSelectionParameters();
            // Rebuilds the parameters with overrides for track type 1 cleared and that type
            // enabled. Afterwards, the entry at index 1 of f.b gets the auto text and k is
            // dismissed.
            Util.castNonNull(playerControlView.n0).setTrackSelectionParameters(trackSelectionParameters.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build());
            playerControlView.f.b[1] = playerControlView.getResources().getString(R.string.exo_track_selection_auto);
            playerControlView.k.dismiss();
          } // End if
        } // End if
    } // End of switch
  } // End of method onClick
} // End of class PlayerOrCookieClickListener
