/*
 * Restart callback for the ScheduleHeader composable. It stores the title, subtitle, modifier and
 * original change mask, and when Compose invokes it with a Composer it calls ScheduleHeader again
 * with those values. The generic invoke unboxes the Integer argument and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.feature.worldcup.ui.schedule.ScheduleContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScheduleContentLambda implements Function2 {
    public final String $subtitle;
    public final String $title;
    public final Modifier $modifier;
    public final int $$changed;

    public ScheduleContentLambda(String title, String subtitle, Modifier modifier, int i) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The int argument is ignored. Bit 0 is set to force recomposition, and updateChangedFlags
     * adjusts the other bits for a restart. No default mask is passed because ScheduleHeader is
     * called with one here.
     */
    public final void invoke(Composer composer, int i) {
        ScheduleContentKt.ScheduleHeader(this.$title, this.$subtitle, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
