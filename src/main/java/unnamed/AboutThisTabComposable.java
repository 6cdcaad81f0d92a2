/*
 * Restartable composition block for the about-this tab: it keeps the item list, dimensions and
 * change flags it was built with, and each time Compose calls it with a Composer it renders
 * AboutThisTabContent again with those same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.programme.ui.tabs.AboutThisTabKt;
import com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions.AboutThisTabDimensions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AboutThisTabComposable implements Function2 {
    public final List items;
    public final AboutThisTabDimensions dimensions;
    public final int flags;

    public AboutThisTabComposable(List list, AboutThisTabDimensions aboutThisTabDimensions, int i) {
        super();
        this.items = list;
        this.dimensions = aboutThisTabDimensions;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags are reused with bit 0 set after passing through updateChangedFlags; the
        // Integer that Compose passes in is read but otherwise ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AboutThisTabKt.AboutThisTabContent(this.items, this.dimensions, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
