/*
 * Zero-argument callback that captures a plan selection and its position. When invoked, it
 * forwards both to the stored two-argument selection handler and returns Unit.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.subscription.PlanSelection;
import com.valbelio.itvplayer.core.model.subscription.Position;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryMobile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlanSelectionAction implements Function0 {
    /**
     * Receives the plan first and the position second, once for each call to invoke.
     */
    public final Function2 onSelect;
    public final PlanSelection planSelection;
    public final Position position;

    public PlanSelectionAction(Function2 function2, PlanSelection planSelection, Position position) {
        this.onSelect = function2;
        this.planSelection = planSelection;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The stability flag read here is not used; the only effect is the handler call.
        int i = SubscriptionComposableFactoryMobile.$stable;
        onSelect.invoke(planSelection, position);
        return Unit.INSTANCE;
    }
}
