/*
 * Re-invokes TooltipButtonContainer with the captured window info, dimensions, button list, four
 * interaction callbacks and selected index. The Composer comes from invoke and the boxed int is
 * ignored. The stored changed word is adjusted before the call, while the default mask is
 * forwarded as is.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.newandnext.ui.TooltipButtonContainerKt;
import com.valbelio.itvplayer.feature.newandnext.ui.dimension.NewAndNextDimensions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TooltipButtonContainerComposable implements Function2 {
    public final WindowInfo $windowInfo;
    public final NewAndNextDimensions $dimensions;
    public final List $buttons;
    public final Function1 $onClick;
    public final Function1 $onFocus;
    public final Function1 $onHover;
    public final Function1 $onLongPress;
    /**
     * Forwarded without range checks; whether it must fall inside the button list is left to
     * TooltipButtonContainer.
     */
    public final int $selectedIndex;
    public final int $changed;
    public final int $$default;

    /**
     * Parameter order matches the target composable's order, so the fields are passed straight
     * through in the same sequence.
     */
    public TooltipButtonContainerComposable(WindowInfo windowInfo, NewAndNextDimensions newAndNextDimensions, List list, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int selectedIndex, int i, int i2) {
        this.$windowInfo = windowInfo;
        this.$dimensions = newAndNextDimensions;
        this.$buttons = list;
        this.$onClick = function1;
        this.$onFocus = function12;
        this.$onHover = function13;
        this.$onLongPress = function14;
        this.$selectedIndex = selectedIndex;
        this.$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is set before updateChangedFlags, so every re-entry passes that bit on.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        WindowInfo windowInfo = this.$windowInfo;
        NewAndNextDimensions newAndNextDimensions = this.$dimensions;
        // The default mask is passed unchanged, keeping the same parameters at their defaults.
        TooltipButtonContainerKt.TooltipButtonContainer(windowInfo, newAndNextDimensions, this.$buttons, this.$onClick, this.$onFocus, this.$onHover, this.$onLongPress, this.$selectedIndex, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
