/*
 * Click handler that applies one track choice to a player, doing nothing unless the player reports
 * command 29 as available. It rebuilds the current track selection parameters with an override
 * choosing track index option.b in the captured TrackGroup, re-enables option.a's track type, and
 * sets the result on the player. It then calls callback.c with option.c and dismisses field k of
 * the callback's outer instance.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.ui.PlayerControlView;

import com.google.common.collect.ImmutableList;

public final class TrackSelectionClickListener implements View.OnClickListener {
    public final PlayerControlView.i callback;
    public final Player player;
    public final TrackGroup trackGroup;
    public final PlayerControlView.h option;

    public TrackSelectionClickListener(PlayerControlView.i callback2, Player player2, TrackGroup trackGroup2, PlayerControlView.h option2) {
        this.callback = callback2;
        this.player = player2;
        this.trackGroup = trackGroup2;
        this.option = option2;
    }

    @Override
    public final void onClick(View view) {
        if (this.player.isCommandAvailable(29)) {
            TrackSelectionParameters.Builder builder = this.player.getTrackSelectionParameters().buildUpon();
            // The override list holds a single index, option.b.
            ImmutableList list = ImmutableList.of(Integer.valueOf(this.option.b));
            this.player.setTrackSelectionParameters(builder.setOverrideForType(new TrackSelectionOverride(this.trackGroup, list)).setTrackTypeDisabled(this.option.a.getType(), false).build());
            this.callback.c(this.option.c);
            this.callback.this$0.k.dismiss();
        }
    }
}
