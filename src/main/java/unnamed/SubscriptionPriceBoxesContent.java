/*
 * Captures every argument of the factory's SubscriptionPriceBoxes composable so Compose can call
 * it again on the same factory instance with a fresh Composer when the scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.model.subscription.Position;
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionPlan;
import com.valbelio.itvplayer.subscription.subscribe.StyledSubscriptionUi;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryMobile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionPriceBoxesContent implements Function2 {
    public final SubscriptionComposableFactoryMobile factory;
    public final Modifier modifier;
    /**
     * The two plans are passed on in this order; swapping them at construction swaps them in the
     * call.
     */
    public final SubscriptionPlan firstPlan;
    public final SubscriptionPlan secondPlan;
    public final Position position;
    public final Function2 callback;
    public final StyledSubscriptionUi styledUi;
    /**
     * Mask captured at the original call and reused on each restart.
     */
    public final int changed;

    public SubscriptionPriceBoxesContent(SubscriptionComposableFactoryMobile subscriptionComposableFactoryMobile, Modifier modifier, SubscriptionPlan subscriptionPlan, SubscriptionPlan subscriptionPlan2, Position position, Function2 function2, StyledSubscriptionUi styledSubscriptionUi, int i) {
        this.factory = subscriptionComposableFactoryMobile;
        this.modifier = modifier;
        this.firstPlan = subscriptionPlan;
        this.secondPlan = subscriptionPlan2;
        this.position = position;
        this.callback = function2;
        this.styledUi = styledSubscriptionUi;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int stable = SubscriptionComposableFactoryMobile.$stable;
        // Bit 0 is ORed in before updateChangedFlags, so every restart passes that bit regardless
        // of the stored mask.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.factory.SubscriptionPriceBoxes(this.modifier, this.firstPlan, this.secondPlan, this.position, this.callback, this.styledUi, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
