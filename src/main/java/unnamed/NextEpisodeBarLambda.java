/*
 * Restart callback for the NextEpisodeBar composable. It holds every argument of the original
 * call, and when Compose invokes it with a Composer it calls NextEpisodeBar again with those same
 * values. The generic invoke unboxes the Integer argument and returns Unit.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensions;
import com.valbelio.itv.core.player.onwardjourney.dimensions.OnwardJourneyDimensions;
import com.valbelio.itv.core.player.onwardjourney.state.NextEpisodeState;
import com.valbelio.itv.core.player.onwardjourney.ui.NextEpisodeBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NextEpisodeBarLambda implements Function2 {
    public final PlayerControlsDimensions $playerControlsDimensions;
    public final Resources $resources;
    /**
     * Compose's per-parameter change mask from the original call.
     */
    public final int $$changed;
    /**
     * Compose's mask of parameters that took their default values; it is passed back unchanged.
     */
    public final int $$default;
    public final OnwardJourneyDimensions $onwardJourneyDimensions;
    public final Function1 $onDismissClick;
    public final Function1 $onPlayClick;
    public final NextEpisodeState $state;

    public NextEpisodeBarLambda(Resources resources, OnwardJourneyDimensions onwardJourneyDimensions, PlayerControlsDimensions playerControlsDimensions, NextEpisodeState state, Function1 onPlayClick, Function1 onDismissClick, int i, int i2) {
        this.$resources = resources;
        this.$onwardJourneyDimensions = onwardJourneyDimensions;
        this.$playerControlsDimensions = playerControlsDimensions;
        this.$state = state;
        this.$onPlayClick = onPlayClick;
        this.$onDismissClick = onDismissClick;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The int argument is ignored. Setting bit 0 of the change mask forces the restarted call to
     * recompose, and updateChangedFlags adjusts the remaining bits for a restart.
     */
    public final void invoke(Composer composer, int i) {
        NextEpisodeBarKt.NextEpisodeBar(this.$resources, this.$onwardJourneyDimensions, this.$playerControlsDimensions, this.$state, this.$onPlayClick, this.$onDismissClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
