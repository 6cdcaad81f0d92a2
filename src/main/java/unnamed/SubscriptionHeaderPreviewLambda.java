/*
 * Replays the factory's header-without-free-trial preview as a (Composer, Int) function, the form
 * Compose uses to recompose a restartable group. The integer passed to invoke is ignored and the
 * flags saved at construction are used instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryMobile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionHeaderPreviewLambda implements Function2 {
    public final SubscriptionComposableFactoryMobile factory;
    public final int changedFlags;

    public SubscriptionHeaderPreviewLambda(SubscriptionComposableFactoryMobile subscriptionComposableFactoryMobile, int i) {
        this.factory = subscriptionComposableFactoryMobile;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Reads the factory class's $stable field; the value is unused here.
        int stable = SubscriptionComposableFactoryMobile.$stable;
        // Or-ing 1 sets bit 0, the force bit of the changed mask, before updateChangedFlags
        // adjusts it, so the replayed call is not skipped.
        this.factory.SubscriptionHeaderWithoutFreeTrialPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
