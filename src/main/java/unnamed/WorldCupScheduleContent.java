/*
 * Three-argument composable lambda that draws ScheduleContent from the schedules in the captured
 * WorldCupUIData, the window info and the item-click callback; the page argument is unboxed but
 * does not change what is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupUIData;
import com.valbelio.itvplayer.feature.worldcup.ui.schedule.ScheduleContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class WorldCupScheduleContent implements Function3 {
    public final WorldCupUIData worldCupUIData;
    public final WindowInfo windowInfo;
    public final Function1 onItemClick;

    public WorldCupScheduleContent(WorldCupUIData worldCupUIData, WindowInfo windowInfo, Function1 onItemClick) {
        this.worldCupUIData = worldCupUIData;
        this.windowInfo = windowInfo;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object page, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) page).intValue();
        int intValue = ((Integer) changedObject).intValue();
        // Skipping needs bits 0 and 4 of the flags to equal 16 and a composer that may skip: flags
        // 16 may skip, while 17 or 0 always compose.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1692689755, intValue, -1, "com.valbelio.itvplayer.feature.worldcup.ui.createComponents.<anonymous> (WorldCupContent.kt:75)");
            }
            // The defaults mask 8 marks the fourth argument, passed as null, as defaulted; the
            // changed value carries only WindowInfo.$stable shifted left three bits.
            ScheduleContentKt.ScheduleContent(this.worldCupUIData.getSchedules(), this.windowInfo, this.onItemClick, null, composer, WindowInfo.$stable << 3, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
