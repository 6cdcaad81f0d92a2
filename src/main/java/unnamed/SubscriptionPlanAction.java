/*
 * Forwards a fixed plan selection and position to onPlanSelected whenever invoked, giving a
 * no-argument callback that always repeats the same choice.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.subscription.PlanSelection;
import com.valbelio.itvplayer.core.model.subscription.Position;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryTablet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionPlanAction implements Function0 {
    public final Function2 onPlanSelected;
    public final PlanSelection planSelection;
    public final Position position;

    public SubscriptionPlanAction(Function2 onPlanSelected, PlanSelection planSelection, Position position) {
        this.onPlanSelected = onPlanSelected;
        this.planSelection = planSelection;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        int i = SubscriptionComposableFactoryTablet.$stable;
        // Both arguments were captured at construction. onPlanSelected's own return value is
        // dropped, and Unit is returned in its place.
        this.onPlanSelected.invoke(this.planSelection, this.position);
        return Unit.INSTANCE;
    }
}
