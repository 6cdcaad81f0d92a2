/*
 * Re-runs the About This tab's dynamic info composable with the window info, data and dimensions
 * captured at construction. It is a two-argument function of a composer and an int. The boxed
 * invoke unboxes the int and returns Unit. The int overload ignores the int it receives. It passes
 * the captured change flags on instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.programme.entity.AboutThisData;
import com.valbelio.itvplayer.feature.programme.ui.tabs.AboutThisTabKt;
import com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions.AboutThisTabDimensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AboutThisTabContent implements Function2<Composer, Integer, Unit> {
    /**
     * Change flags captured when this object was built. Each call ORs in bit 1 before passing them
     * through updateChangedFlags.
     */
    public final int $$changed;
    public final AboutThisTabDimensions $dimensions;
    public final AboutThisData $this_DynamicContent;
    public final WindowInfo $windowInfo;

    public AboutThisTabContent(WindowInfo windowInfo, AboutThisData aboutThisData, AboutThisTabDimensions aboutThisTabDimensions, int i) {
        this.$windowInfo = windowInfo;
        this.$this_DynamicContent = aboutThisData;
        this.$dimensions = aboutThisTabDimensions;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The recomputed flags go to DynamicInfo along with the same captured arguments, so every call
     * renders the same inputs.
     */
    public final void invoke(Composer composer, int i) {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AboutThisTabKt.DynamicInfo(this.$windowInfo, this.$this_DynamicContent, this.$dimensions, composer, updateChangedFlags);
    }
}
