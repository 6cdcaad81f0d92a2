/*
 * Restart lambda for ScheduleMatchItem. It captures the match, window info, click callback,
 * modifier and change flags, and on each invoke calls ScheduleMatchItem again with the received
 * Composer and all captured values in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchData;
import com.valbelio.itvplayer.feature.worldcup.ui.schedule.ScheduleContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScheduleContent implements Function2 {
    public final Function1 $onClick;
    public final int $$changed;
    public final WorldCupMatchData $match;
    public final Modifier $modifier;
    public final WindowInfo $windowInfo;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed and ignored; only the Composer is forwarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The captured flags get bit 0 set before updateChangedFlags. For example, 2 becomes 3.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ScheduleContentKt.ScheduleMatchItem(this.$match, this.$windowInfo, this.$onClick, this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    /**
     * The arguments are stored unchanged, so every invoke repeats the call with the same match,
     * layout data and callback.
     */
    public ScheduleContent(WorldCupMatchData worldCupMatchData, WindowInfo windowInfo, Function1 onClick, Modifier modifier, int changed) {
        this.$match = worldCupMatchData;
        this.$windowInfo = windowInfo;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = changed;
    }
}
