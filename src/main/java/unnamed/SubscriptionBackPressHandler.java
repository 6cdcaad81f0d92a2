/*
 * Back-press action for the subscription flow. Depending on a flag fixed at construction, it
 * either navigates to the legacy PostcodeLanding destination or closes the activity.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.valbelio.itvplayer.ui.subscription.SubscriptionActivity;
import com.valbelio.itvplayer.ui.subscription.SubscriptionDestinationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubscriptionBackPressHandler implements Function1 {
    public final SubscriptionDestinationState destinationState;
    /**
     * Set once at construction, so every back press handled by this instance takes the same
     * branch.
     */
    public final boolean navigateToLegacy;

    public SubscriptionBackPressHandler(boolean navigateToLegacy, SubscriptionDestinationState destinationState) {
        this.navigateToLegacy = navigateToLegacy;
        this.destinationState = destinationState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only navigateToLegacy picks the branch. The OnBackPressedCallback argument just has to
        // cast.
        OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
        SubscriptionActivity.Companion companion = SubscriptionActivity.Companion;
        if (this.navigateToLegacy) {
            this.destinationState.navigateToLegacy(SubscriptionDestinationState.LegacyNavigationType.PostcodeLanding);
        } else {
            this.destinationState.closeActivity();
        }
        return Unit.INSTANCE;
    }
}
