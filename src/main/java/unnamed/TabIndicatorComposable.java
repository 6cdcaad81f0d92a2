/*
 * Compose indicator content for a tab row: from the tab positions it draws the TabRowDefaults
 * indicator under the pager's current page with a height of 1 dp. The pager state is read on every
 * call, so each run of the lambda places the indicator at the page current at that moment.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.TabPosition;
import androidx.compose.material.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TabIndicatorComposable implements Function3 {
    public final PagerState pagerState;

    public TabIndicatorComposable(PagerState pagerState) {
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object tabPositions, Object composerArg, Object changedArg) {
        List list = (List) tabPositions;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        list.getClass();
        // Trace start and end are issued as a pair, only while tracing is on.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1875856821, intValue, -1, "com.valbelio.itvplayer.core.ui.tabRow.fullwidth.ITVXFullWidthTab.<anonymous>.<anonymous> (ITVXFullWidthTabComponent.kt:99)");
        }
        TabRowDefaults tabRowDefaults = TabRowDefaults.INSTANCE;
        // getCurrentPage() indexes the position list, so the page must be below the tab count;
        // page 3 with three tabs throws IndexOutOfBoundsException.
        tabRowDefaults.Indicator_9IZ8Weo(SizeKt.height_3ABfNKs(tabRowDefaults.tabIndicatorOffset(Modifier.Companion_2, (TabPosition) list.get(this.pagerState.getCurrentPage())), Dp.constructor_impl(1.0F)), 0.0f, 0L, composer, TabRowDefaults.$stable << 9, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
