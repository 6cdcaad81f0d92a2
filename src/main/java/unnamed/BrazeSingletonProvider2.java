/*
 * One Function0 whose invoke picks a zero-argument result by the id fixed at construction, so one
 * class serves many lambdas. Ids 1 to 3 return values from Braze, BrazeInAppMessageManager and
 * BrazePushReceiver's companion. Ids 8 and 9, and any id not listed, return values from bo.app
 * helpers. Ids 0 and 4 to 7 return Unit.
 */
package unnamed;

import com.braze.Braze;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.valbelio.itvplayer.subscription.cancel.ComposableSingletons$CancelSubscriptionRouteKt;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryTablet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeSingletonProvider2 implements Function0 {
    public final int id;

    public BrazeSingletonProvider2(int n) {
        this.id = n;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            default: {
                // Any id outside 0 to 9, negative ones included, lands here.
                return bo.app.w5.d();
            }
            case 9: {
                return bo.app.q4.a();
            }
            case 8: {
                return bo.app.af.e();
            }
            case 7: {
                return Unit.INSTANCE;
            }
            case 6: {
                // Reading the static field triggers class initialization, and the value is
                // discarded; case 4 does the same with INSTANCE.
                int stable = SubscriptionComposableFactoryTablet.$stable;
                return Unit.INSTANCE;
            }
            case 5: {
                return Unit.INSTANCE;
            }
            case 4: {
                ComposableSingletons$CancelSubscriptionRouteKt singletons = ComposableSingletons$CancelSubscriptionRouteKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 3: {
                return BrazePushReceiver.Companion.a();
            }
            case 2: {
                return BrazeInAppMessageManager.B();
            }
            case 1: {
                return Braze.d2();
            }
            case 0: {
                return Unit.INSTANCE;
            }
        }
    }
}
