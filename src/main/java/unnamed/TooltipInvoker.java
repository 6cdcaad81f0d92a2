/*
 * Tooltip callback that takes a Boolean. When the Boolean is true it first reports the search tip
 * as shown. It always then reports the new-and-next tip as shown and the search tip as dismissed,
 * in that order.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.tooltip.TooltipType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TooltipInvoker implements Function1 {
    public final Function1 $onSearchTipShown;
    public final Function1 $onNewAndNextTipShown;
    public final Function1 $onSearchTipDismissed;

    public TooltipInvoker(Function1 function1, Function1 function12, Function1 function13) {
        this.$onSearchTipShown = function1;
        this.$onNewAndNextTipShown = function12;
        this.$onSearchTipDismissed = function13;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException on unboxing before any callback runs.
        if (((Boolean) obj).booleanValue()) {
            this.$onSearchTipShown.invoke(TooltipType.SEARCH);
        }
        this.$onNewAndNextTipShown.invoke(TooltipType.NEW_AND_NEXT);
        this.$onSearchTipDismissed.invoke(TooltipType.SEARCH);
        return Unit.INSTANCE;
    }
}
