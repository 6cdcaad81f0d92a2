/*
 * Recompose callback for the schedule content. It keeps the schedule data, window info,
 * dimensions, click handler and modifier from the original call. Whenever the runtime recomposes
 * this scope, it replays them with the composer supplied.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupScheduleUIData;
import com.valbelio.itvplayer.feature.worldcup.ui.schedule.ScheduleContentKt;
import com.valbelio.itvplayer.feature.worldcup.ui.schedule.ScheduleDimensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WorldCupScheduleComposable implements Function2 {
    public final WorldCupScheduleUIData schedule;
    public final WindowInfo windowInfo;
    public final ScheduleDimensions dimensions;
    public final Function1 onClick;
    public final Modifier modifier;
    /**
     * Changed-parameter bits from the original call. Bit 0 is set on them and the result goes
     * through updateChangedFlags before ScheduleContent is called.
     */
    public final int changedFlags;
    /**
     * Second flags word, passed to ScheduleContent exactly as captured, without the bit-0 change
     * or updateChangedFlags.
     */
    public final int otherFlags;

    public WorldCupScheduleComposable(WorldCupScheduleUIData schedule, WindowInfo windowInfo, ScheduleDimensions dimensions, Function1 onClick, Modifier modifier, int changedFlags, int otherFlags) {
        this.schedule = schedule;
        this.windowInfo = windowInfo;
        this.dimensions = dimensions;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    public final Object invoke(Object nullableComposer, Object realChanged) {
        Composer composer = (Composer) nullableComposer;
        ((Integer) realChanged).intValue();

        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        ScheduleContentKt.ScheduleContent(
                schedule,
                windowInfo,
                dimensions,
                onClick,
                modifier,
                composer,
                updateChangedFlags,
                otherFlags
        );

        return Unit.INSTANCE;
    }
}
