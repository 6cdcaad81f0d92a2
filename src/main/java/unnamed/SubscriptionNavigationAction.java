/*
 * Action for a subscription screen: when useLegacy is set it navigates to the legacy postcode
 * landing destination, otherwise it closes the activity. The flag and the destination state are
 * fixed at construction, so an instance always takes the same branch.
 */
package unnamed;

import com.valbelio.itvplayer.ui.subscription.SubscriptionDestinationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionNavigationAction implements Function0 {

    public final boolean useLegacy;

    public final SubscriptionDestinationState destinationState;

    public SubscriptionNavigationAction(boolean useLegacy, SubscriptionDestinationState destinationState) {
        this.useLegacy = useLegacy;
        this.destinationState = destinationState;
    }

    @Override
    public final Object invoke() {
        if (this.useLegacy) {
            this.destinationState.navigateToLegacy(SubscriptionDestinationState.LegacyNavigationType.PostcodeLanding);
        } else {
            this.destinationState.closeActivity();
        }
        return Unit.INSTANCE;
    }
}
