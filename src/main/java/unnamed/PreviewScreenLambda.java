/*
 * Compose restart lambda shared by two screen previews. Variant 0 reruns the cancel-subscription
 * screen preview, and any other variant reruns PreviewThankYouScreen; both use the current
 * composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.registration.signup.thankyou.ThankYouScreenKt;
import com.valbelio.itvplayer.subscription.cancel.CancelSubscriptionRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewScreenLambda implements Function2 {

    public final int variant;

    public final int changed;

    /**
     * The arguments arrive as changed and then variant, the reverse of the field order. Swapping
     * them at a call site can select the wrong preview.
     */
    public PreviewScreenLambda(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                // Both branches set the lowest bit of the stored flags before updateChangedFlags.
                CancelSubscriptionRouteKt.CancelSubscriptionScreenPreviewAmazon(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ThankYouScreenKt.PreviewThankYouScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
