/*
 * Replays a GradientTabItem call with the tab index, pager state, selection callback, tab details,
 * coroutine scope and height captured at construction, using the composer it receives when
 * invoked.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.model.tabs.CustomTabDetails;
import com.valbelio.itvplayer.core.ui.tabRow.ITVXGradientTabRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TabRowContent2 implements Function2 {
    public final int selectedIndex;
    public final PagerState pagerState;
    public final Function1 onTabSelected;
    public final CustomTabDetails tabDetails;
    public final CoroutineScope scope;
    public final float tabHeight;
    /**
     * The change mask from the captured call; it has no separate default mask because
     * GradientTabItem takes none here.
     */
    public final int changed;

    public TabRowContent2(int selectedIndex, PagerState pagerState, Function1 onTabSelected, CustomTabDetails tabDetails, CoroutineScope scope, float tabHeight, int changed) {
        this.selectedIndex = selectedIndex;
        this.pagerState = pagerState;
        this.onTabSelected = onTabSelected;
        this.tabDetails = tabDetails;
        this.scope = scope;
        this.tabHeight = tabHeight;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 forces the replayed item to run rather than skip; a stored mask of 6 becomes 7
        // before updateChangedFlags adapts it for this pass.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ITVXGradientTabRowKt.GradientTabItem(this.selectedIndex, this.pagerState, this.onTabSelected, this.tabDetails, this.scope, this.tabHeight, composer, changed);
        return Unit.INSTANCE;
    }
}
