/*
 * Stores one ScheduleContentKt.MatchActionButton call's action type, window info and click
 * callback, and repeats that call when invoked with a Composer. It discards the int argument and
 * passes the stored changed flags with bit 0 set through RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchActionType;
import com.valbelio.itvplayer.feature.worldcup.ui.schedule.ScheduleContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScheduleActionComposable implements Function2 {
    /**
     * Change flags from the first call; for example, a stored 4 is passed as
     * updateChangedFlags(5).
     */
    public final int changed;

    public final WorldCupMatchActionType actionType;

    public final WindowInfo windowInfo;

    public final Function0 onClick;

    public ScheduleActionComposable(WorldCupMatchActionType worldCupMatchActionType, WindowInfo windowInfo, Function0 function0, int i) {
        this.actionType = worldCupMatchActionType;
        this.windowInfo = windowInfo;
        this.onClick = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ScheduleContentKt.MatchActionButton(this.actionType, this.windowInfo, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
