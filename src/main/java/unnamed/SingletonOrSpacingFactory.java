/*
 * Zero-argument factory whose result depends on selector. Selector 0 returns
 * BrazeInAppMessageManager.b0(). Selectors 1 to 3 only read a Compose singleton holder and return
 * Unit. Selector 4 builds a ManageSubscriptionSpacingStrategy from three spacing tokens. Every
 * other value calls bo.app.kh.f().
 */
package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.valbelio.itvplayer.core.ui.theme.SpacingKt;
import com.valbelio.itvplayer.feature.live.expandableCard.ComposableSingletons$ExpandableChannelCardKt;
import com.valbelio.itvplayer.subscription.manage.ComposableSingletons$ManageSubscriptionRouteKt;
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionSpacingStrategy;
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionSpacingStrategyKt;
import com.valbelio.itvplayer.ui.profile.whoiswatching.ComposableSingletons$WhoIsWatchingScreenKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingletonOrSpacingFactory implements Function0 {
    public final int selector;

    public SingletonOrSpacingFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return BrazeInAppMessageManager.b0();
            case 1:
                {
                    // Reading INSTANCE makes the JVM load and statically initialise that class if
                    // it has not been already. The result is Unit regardless.
                    ComposableSingletons$ExpandableChannelCardKt singletons = ComposableSingletons$ExpandableChannelCardKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Same class-initialisation effect for another singleton holder.
                    ComposableSingletons$ManageSubscriptionRouteKt singletons = ComposableSingletons$ManageSubscriptionRouteKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Same class-initialisation effect for a third singleton holder.
                    ComposableSingletons$WhoIsWatchingScreenKt singletons = ComposableSingletons$WhoIsWatchingScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // The Lazy is only read, never evaluated, so this branch does not reuse a
                    // cached strategy.
                    Lazy mobileSpacingStrategyLazy = ManageSubscriptionSpacingStrategyKt.mobileSpacingStrategyLazy;
                    // A new strategy is built on every call, so two calls return distinct objects.
                    return new ManageSubscriptionSpacingStrategy(SpacingKt.getSpacing_06(), SpacingKt.getSpacing_05(),
                            SpacingKt.getSpacing_07(), null);
                }
            // Any selector below 0 or above 4 lands here.
            default:
                return bo.app.kh.f();
        }
    }
}
