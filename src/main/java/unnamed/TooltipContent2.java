/*
 * Composes GetNewAndNextTooltip_0DTBXy8 again with the arrow offset and colour captured at
 * construction, using the Composer handed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.tooltip.ui.TooltipComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TooltipContent2 implements Function2 {
    public final float $arrowOffset;
    public final long $color;
    public final int $$changed;

    /**
     * Constructor order is changed mask, then colour as a long, then arrow offset, the reverse of
     * the field order.
     */
    public TooltipContent2(int i, long j, float f) {
        this.$arrowOffset = f;
        this.$color = j;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        float f = this.$arrowOffset;
        long j = this.$color;
        // The integer passed to invoke is ignored. A stored mask of 0 becomes
        // updateChangedFlags(1).
        TooltipComponentKt.GetNewAndNextTooltip_0DTBXy8(f, j, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
