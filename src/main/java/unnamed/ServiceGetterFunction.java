/*
 * A no-argument function whose result is picked by the kind given at construction. Kinds 0 to 8
 * each call or return a fixed static value, and any other kind, including negatives, uses the
 * default branch. The branch is evaluated anew on each invoke, so nothing is cached here.
 */
package unnamed;

import com.braze.Braze;
import com.braze.push.BrazePushReceiver;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.valbelio.itvplayer.feature.live.ui.player.controls.ComposableSingletons$LiveRecommendationsPanelKt;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryMobile;
import com.valbelio.itvplayer.ui.profile.ProfileActivityNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceGetterFunction implements Function0 {
    public final int kind;

    public ServiceGetterFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.G0();
            case 1:
                return BrazeInAppMessageManager.C();
            case 2:
                return BrazePushReceiver.Companion.d();
            case 3:
                // Kinds 3 and 6 only read a static, the composable singletons object or the
                // $stable field, and return Unit, so the caller receives no value.
                ComposableSingletons$LiveRecommendationsPanelKt composableSingletons$LiveRecommendationsPanelKt = ComposableSingletons$LiveRecommendationsPanelKt.INSTANCE;
                return Unit.INSTANCE;
            case 4:
                return ContentCardsDataStoreProvider$Companion.b();
            case 5:
                // Kind 5 returns a navigation object singleton rather than the result of a getter.
                return ProfileActivityNavigation.NavigateToSubscriptionActivity.INSTANCE;
            case 6:
                int i = SubscriptionComposableFactoryMobile.$stable;
                return Unit.INSTANCE;
            case 7:
                return bo.app.f2.g();
            case 8:
                return bo.app.j2.a();
            default:
                return bo.app.vg.c();
        }
    }
}
