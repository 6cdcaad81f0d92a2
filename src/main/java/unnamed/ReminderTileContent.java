/*
 * Replays ButtonContainer when Compose restarts its scope. The window info, dimensions, reminder
 * state, show flag and both callbacks are captured once, then passed together with the Composer
 * that invoke receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.model.pretx.ReminderCtaState;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.newandnext.ui.dimension.NewAndNextDimensions;
import com.valbelio.itvplayer.feature.newandnext.ui.tile.content.TileContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReminderTileContent implements Function2 {
    public final int $changed;
    public final Function1 onAction;
    public final Function0 onClick;
    public final NewAndNextDimensions dimensions;
    public final ReminderCtaState reminderState;
    public final boolean showReminder;
    public final WindowInfo windowInfo;

    public ReminderTileContent(WindowInfo windowInfo, NewAndNextDimensions newAndNextDimensions, ReminderCtaState reminderCtaState, boolean z, Function0 function0, Function1 function1, int i) {
        this.windowInfo = windowInfo;
        this.dimensions = newAndNextDimensions;
        this.reminderState = reminderCtaState;
        this.showReminder = z;
        this.onClick = function0;
        this.onAction = function1;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the captured mask and the result goes through updateChangedFlags. The
        // replayed call therefore gets flags derived from the first call, not the caller's mask.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        TileContentKt.ButtonContainer(this.windowInfo, this.dimensions, this.reminderState, this.showReminder, this.onClick, this.onAction, (Composer) obj, updatedFlags);
        return Unit.INSTANCE;
    }
}
