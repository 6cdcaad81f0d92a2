/*
 * Draws the indicator of a scrollable tab row under the tab at a fixed index. The list of tab
 * positions and a Composer come in as arguments, and the indicator is offset to that tab's
 * position. Tracing events bracket the drawing only when a trace is in progress.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.tabRow.CustomScrollableTabRowKt;
import com.valbelio.itvplayer.core.ui.tabRow.TabPosition;
import com.valbelio.itvplayer.core.ui.tabRow.TabRowDefaults;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TabIndicatorContent implements Function3 {
    /**
     * Must be a valid index into the tab positions list passed to invoke.
     */
    public final int tabIndex;

    public TabIndicatorContent(int i) {
        this.tabIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List<TabPosition> list = (List) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        float padding = CustomScrollableTabRowKt.tabPadding;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1411508867, intValue, -1, "com.valbelio.itvplayer.core.ui.tabRow.CustomScrollableTabRow.<anonymous> (CustomScrollableTabRow.kt:85)");
        }
        // list.get throws IndexOutOfBoundsException if tabIndex is not below the number of tabs,
        // for example index 3 with three tabs.
        androidx.compose.material.TabRowDefaults.INSTANCE.Indicator_9IZ8Weo(TabRowDefaults.INSTANCE.tabIndicatorOffset(Modifier.Companion, list.get(this.tabIndex)), 0.0f, 0L, composer, androidx.compose.material.TabRowDefaults.$stable << 9, 6);
        // traceEventEnd is only called under the same condition as traceEventStart, so start and
        // end calls stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
