/*
 * Restart lambda that composes the tooltip content again with the arguments captured from its
 * first call. When Compose needs to recompose that scope, it calls invoke, which forwards the same
 * tooltip, dismiss callback and arrow direction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.tooltip.ui.TooltipComponentKt;
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipArrowDirection;
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TooltipContentComposable implements Function2 {
    public final TooltipContent $tooltipContent;
    public final Function0 $onDismiss;
    public final TooltipArrowDirection $direction;
    /**
     * Change flags from the original call, reused on each restart.
     */
    public final int $$changed;

    public TooltipContentComposable(TooltipContent tooltipContent, Function0<Unit> function0, TooltipArrowDirection tooltipArrowDirection, int i) {
        this.$tooltipContent = tooltipContent;
        this.$onDismiss = function0;
        this.$direction = tooltipArrowDirection;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets the force bit, so the tooltip recomposes instead of skipping as
        // unchanged.
        TooltipComponentKt.TooltipContent($tooltipContent, $onDismiss, $direction, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
