/*
 * Re-runs one of two composables with a captured pair of arguments, chosen by variant: 0 draws
 * onboarding bullet-point text from two strings, and any other value draws the subscription
 * benefits box from a factory and a list. Both paths take the Composer from the first invoke
 * argument, ignore the second and return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactory;
import com.valbelio.itvplayer.ui.profile.onboarding.OnboardingScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenContent implements Function2 {
    public final int variant;
    public final int changed;
    public final Object first;
    public final Object second;

    /**
     * Parameter order differs from field order: changed comes first and variant third, so callers
     * must pass them in those positions.
     */
    public ComposeScreenContent(int changed, Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The low bit is ORed into the saved changed mask before it goes through
                // updateChangedFlags.
                OnboardingScreenKt.bulletPointsText((String) this.first, (String) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                SubscriptionComposableFactory subscriptionComposableFactory = (SubscriptionComposableFactory) this.first;
                List list = (List) this.second;
                SubscriptionComposableFactory.Companion companion = SubscriptionComposableFactory.Companion;
                subscriptionComposableFactory.SubscriptionBoxBenefits(list, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
