/*
 * Restart wrapper for the schedule's match-team composable. It keeps the team data and change
 * flags, and each call with a Composer renders MatchTeamContent again with that data, returning
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchTeamData;
import com.valbelio.itvplayer.feature.worldcup.ui.schedule.ScheduleContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScheduleContentComposable2 implements Function2 {

    public final WorldCupMatchTeamData teamData;
    public final int changedFlags;

    public ScheduleContentComposable2(WorldCupMatchTeamData worldCupMatchTeamData, int changedFlags) {
        this.teamData = worldCupMatchTeamData;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The boxed second argument is unboxed and ignored; the stored flags get bit 0 set before
        // normalisation, so 4 goes in as 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ScheduleContentKt.MatchTeamContent(this.teamData, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
