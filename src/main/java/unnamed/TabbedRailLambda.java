/*
 * Restart lambda that calls TabbedRailContainerKt.a again with the text, screen layout, modifier
 * and changed flags captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.tilefactory.row.tabbedrail.TabbedRailContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabbedRailLambda implements Function2 {
    public final String text;
    public final WindowInfo.ScreenLayout screenLayout;
    public final Modifier modifier;
    public final int changed;

    public TabbedRailLambda(String str, WindowInfo.ScreenLayout screenLayout, Modifier modifier, int i) {
        this.text = str;
        this.screenLayout = screenLayout;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // Only the composer comes from invoke's arguments; the incoming int is read and discarded,
        // and the captured flags, with the force bit set by OR-ing 1, go through
        // updateChangedFlags instead.
        TabbedRailContainerKt.a(this.text, this.screenLayout, this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
