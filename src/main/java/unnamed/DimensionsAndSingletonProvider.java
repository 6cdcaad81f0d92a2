/*
 * One Function0 whose invoke picks a zero-argument result by the id fixed at construction, so one
 * class serves many lambdas. Id 0 builds AboutThisTabDimensions from spacing values, and id 7 logs
 * a debug line saying the user token was updated. Ids 2, 3 and 6 return values from Braze,
 * BrazeInAppMessageManager and JsonUtils. Id 9, and any id not listed, return values from bo.app
 * helpers. Ids 1, 4, 5 and 8 return Unit.
 */
package unnamed;

import com.braze.Braze;
import com.braze.support.JsonUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog;
import com.valbelio.itvplayer.core.ui.theme.SpacingKt;
import com.valbelio.itvplayer.dataaccess.repositories.ProfilesRepositoryImpl;
import com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions.AboutThisTabDimensions;
import com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions.AboutThisTabDimensionsKt;
import com.valbelio.itvplayer.subscription.cancel.ComposableSingletons$CancelSubscriptionRouteKt;
import com.valbelio.itvplayer.subscription.manage.ComposableSingletons$ManageSubscriptionRouteKt;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryTablet;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DimensionsAndSingletonProvider implements Function0 {
    public final int id;

    public DimensionsAndSingletonProvider(int n) {
        this.id = n;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            default: {
                // Any id outside 0 to 9, negative ones included, ends here.
                return bo.app.w5.a();
            }
            case 9: {
                return bo.app.af.b();
            }
            case 8: {
                // Reading the static field triggers class initialization, and the value is
                // discarded; cases 4, 5 and 7 read INSTANCE or Companion the same way.
                int stable = SubscriptionComposableFactoryTablet.$stable;
                return Unit.INSTANCE;
            }
            case 7: {
                ProfilesRepositoryImpl.Companion companion = ProfilesRepositoryImpl.Companion;
                // Only logs under the ProfilesRepositoryImpl tag; no token state is touched here.
                DebugLog.Companion.d("ProfilesRepositoryImpl", "User token has been updated");
                return Unit.INSTANCE;
            }
            case 6: {
                return JsonUtils.d();
            }
            case 5: {
                ComposableSingletons$ManageSubscriptionRouteKt singletons = ComposableSingletons$ManageSubscriptionRouteKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 4: {
                ComposableSingletons$CancelSubscriptionRouteKt singletons = ComposableSingletons$CancelSubscriptionRouteKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 3: {
                return BrazeInAppMessageManager.A();
            }
            case 2: {
                return Braze.s1();
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 0: {
                // The Lazy is read but not used, and every call builds a new instance.
                Lazy dimensions = AboutThisTabDimensionsKt.lazyDimensions;
                // Passes seven spacing values, with spacing 09, 07 and 08 each used twice, then
                // 0.0F.
                return new AboutThisTabDimensions(SpacingKt.getSpacing_09(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_08(), SpacingKt.getSpacing_08(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_09(), SpacingKt.getSpacing_05_5(), 0.0F, 128, null);
            }
        }
    }
}
