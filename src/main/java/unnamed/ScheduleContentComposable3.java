/*
 * Calls ScheduleContent again with arguments captured earlier, as a composable lambda that Compose
 * can invoke to redraw the schedule. The incoming Integer is unboxed and then ignored, so a null
 * Integer throws NullPointerException. The stored $$changed mask, with its lowest bit set, goes
 * through RecomposeScopeImplKt.updateChangedFlags, and $$default is passed on unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.worldcup.ui.schedule.ScheduleContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScheduleContentComposable3 implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    public final Function1 $onItemClick;
    public final WindowInfo $windowInfo;
    public final List $items;

    public ScheduleContentComposable3(List list, WindowInfo windowInfo, Function1 function1, Modifier modifier, int i, int i2) {
        $items = list;
        $windowInfo = windowInfo;
        $onItemClick = function1;
        $modifier = modifier;
        $$changed = i;
        $$default = i2;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // Example: a stored $$changed of 4 becomes 5 before updateChangedFlags runs, and a value
        // that already has bit 0 set stays the same.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ScheduleContentKt.ScheduleContent($items, $windowInfo, $onItemClick, $modifier, composer, updateChangedFlags, $$default);
        return Unit.INSTANCE;
    }
}
