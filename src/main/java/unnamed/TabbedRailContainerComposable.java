/*
 * Replays a call to TabbedRailContainerKt.TabbedRailTab with a stored tag, first-tab label,
 * carousel flag and tab-selected callback. It uses the Composer given to invoke and ignores the
 * value of the Integer argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.tilefactory.row.tabbedrail.TabbedRailContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabbedRailContainerComposable implements Function2 {
    public final String tag;
    public final int changedFlags;
    public final String $firstTabLabel;
    public final boolean $isCarouselDisplayed;
    public final Function0 $onTabSelected;

    public TabbedRailContainerComposable(String str, String str2, boolean z, Function0 function0, int i) {
        this.tag = str;
        this.$firstTabLabel = str2;
        this.$isCarouselDisplayed = z;
        this.$onTabSelected = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed flags get their low bit set and pass through updateChangedFlags. The
        // result is recomputed the same way on every invoke, so the stored field never changes.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TabbedRailContainerKt.TabbedRailTab(this.tag, this.$firstTabLabel, this.$isCarouselDisplayed, this.$onTabSelected, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
