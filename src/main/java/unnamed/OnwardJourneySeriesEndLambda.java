/*
 * Redraws OnwardJourneySeriesEndLayout with the captured dimensions and next-episode state when
 * Compose calls this restart lambda. The Integer second argument is unboxed and otherwise ignored.
 * The changed flags are recomputed on each call, while extraFlags pass through as captured.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.onwardjourney.dimensions.OnwardJourneyDimensions;
import com.valbelio.itv.core.player.onwardjourney.state.NextEpisodeState;
import com.valbelio.itv.core.player.onwardjourney.ui.OnwardJourneySeriesEndLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnwardJourneySeriesEndLambda implements Function2 {
    public final OnwardJourneyDimensions dimensions;
    public final NextEpisodeState nextEpisode;
    public final int changedFlags;
    public final int extraFlags;

    public OnwardJourneySeriesEndLambda(OnwardJourneyDimensions dimensions,
                                        NextEpisodeState nextEpisode, int changedFlags, int extraFlags) {
        this.dimensions = dimensions;
        this.nextEpisode = nextEpisode;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        Composer c = (Composer) composer;
        ((Integer) unused).intValue();
        // Sets the lowest bit of the captured flags before updating them, so a captured 0 becomes
        // updateChangedFlags(1).
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        OnwardJourneySeriesEndLayoutKt.OnwardJourneySeriesEndLayout(
                this.dimensions, this.nextEpisode, c, updatedChanged, this.extraFlags);
        return Unit.INSTANCE;
    }
}
