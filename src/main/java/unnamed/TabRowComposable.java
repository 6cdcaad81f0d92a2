/*
 * Compose restart lambda for CategoryTabs. It stores the selected index, tab list, background
 * color, tab style, content lambda and changed mask from one call. It replays that call with each
 * new Composer, setting the lowest mask bit and passing the mask through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.tabRow.ITVXTabRowKt;
import com.valbelio.itvplayer.core.ui.tabRow.TabRowTabStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabRowComposable implements Function2 {
    public final int selectedIndex;
    public final List tabs;
    public final long backgroundColor;
    public final TabRowTabStyle tabStyle;
    public final Function2 content;
    public final int changedFlags;

    public TabRowComposable(int selectedIndex, List tabs, long backgroundColor, TabRowTabStyle tabStyle, Function2 content, int changedFlags) {
        this.selectedIndex = selectedIndex;
        this.tabs = tabs;
        this.backgroundColor = backgroundColor;
        this.tabStyle = tabStyle;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // The arguments keep the captured order; only the Composer changes between invocations, so
        // a changed tab list needs a new instance.
        ITVXTabRowKt.CategoryTabs(this.selectedIndex, this.tabs, this.backgroundColor, this.tabStyle, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
