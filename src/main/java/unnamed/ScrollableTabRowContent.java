/*
 * Renders the tab list as a composable body. It calls the content lambda with the tabs, the
 * composer and 0 as its changed flags, inside the usual skip check and trace markers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.tabRow.CustomScrollableTabRowKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScrollableTabRowContent implements Function2 {
    public final Function3 content;
    public final ArrayList tabs;

    public ScrollableTabRowContent(Function3 function3, ArrayList arrayList) {
        this.content = function3;
        this.tabs = arrayList;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        float f = CustomScrollableTabRowKt.tabPadding;
        // This is the Compose compiler's pattern for an unchanged group. When the low two bits of
        // the flags equal 2 and the composer allows skipping, the whole group is skipped and
        // content is not invoked.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and trace end are both guarded by the same in-progress check, so they
            // stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1115536289, intValue, -1, "com.valbelio.itvplayer.core.ui.tabRow.CustomScrollableTabRow.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomScrollableTabRow.kt:160)");
            }
            // The trailing 0 tells content that none of its parameters are known to be stable or
            // unchanged.
            this.content.invoke(this.tabs, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
