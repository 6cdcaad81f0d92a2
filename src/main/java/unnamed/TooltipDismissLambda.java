/*
 * One Function0 with two behaviors chosen by the constructor: the first runs action then next; the
 * second calls onDismiss only when the tooltip's dismissOnOutsideTouch is true.
 */
package unnamed;

import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TooltipDismissLambda implements Function0 {
    /**
     * 0 from the two-callback constructor, 1 from the tooltip constructor; it decides how argument
     * is cast in invoke.
     */
    public final int classId;

    public final Object argument;

    public final Function0 action;

    public TooltipDismissLambda(Function0 action, Function0 next) {
        this.classId = 0;
        this.argument = next;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                Function0 next = (Function0) this.argument;
                // action always runs before next.
                this.action.invoke();
                next.invoke();
                return Unit.INSTANCE;
            default:
                TooltipContent tooltipContent = (TooltipContent) this.argument;
                Function0 onDismiss = this.action;
                // With dismissOnOutsideTouch false the call does nothing.
                if (tooltipContent.getDismissOnOutsideTouch()) {
                    onDismiss.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    public TooltipDismissLambda(TooltipContent tooltipContent, Function0 onDismiss) {
        this.classId = 1;
        this.argument = tooltipContent;
        this.action = onDismiss;
    }
}
