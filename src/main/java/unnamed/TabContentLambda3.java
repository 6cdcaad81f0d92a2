/*
 * Content lambda for one tab: when run it draws the tab's name through TabText at the captured
 * height and selection state, and it skips itself when Compose allows.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.model.tabs.CustomTabDetails;
import com.valbelio.itvplayer.core.ui.tabRow.ITVXGradientTabRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabContentLambda3 implements Function2 {
    public final float $height;
    public final boolean $selected;
    public final CustomTabDetails $tab;

    public TabContentLambda3(CustomTabDetails tab, float height, boolean selected) {
        this.$tab = tab;
        this.$height = height;
        this.$selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Runs unless the low two bits of the flags equal 2 and the composer is skipping: flags 2
        // with skipping on skips, flags 0 always runs.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Trace markers are emitted only while a trace is in progress, and start and end are
            // paired around the call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1996132501, intValue, -1, "com.valbelio.itvplayer.core.ui.tabRow.TabContent.<anonymous> (ITVXGradientTabRow.kt:161)");
            }
            ITVXGradientTabRowKt.TabText(this.$height, 0, composer, this.$tab.getName(), this.$selected);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
