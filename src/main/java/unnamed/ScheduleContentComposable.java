/*
 * Compose restart lambda that redraws MatchTeamsContent for a stored WorldCupMatchTeams value with
 * the Composer it is given; its second argument must be a Number, but that value is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchTeams;
import com.valbelio.itvplayer.feature.worldcup.ui.schedule.ScheduleContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScheduleContentComposable implements Function2 {
    public final WorldCupMatchTeams matchTeams;
    public final int changed;

    public ScheduleContentComposable(WorldCupMatchTeams worldCupMatchTeams, int i) {
        this.matchTeams = worldCupMatchTeams;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 into the stored changed flags sets their lowest bit before
        // RecomposeScopeImplKt.updateChangedFlags processes them, so that bit is always set on
        // this call.
        ScheduleContentKt.MatchTeamsContent(this.matchTeams, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
