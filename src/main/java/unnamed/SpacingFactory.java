/*
 * Zero-argument supplier that picks one of five results by an index fixed at construction. Cases
 * that read a static field or singleton into an unused local do so to force that class's
 * initialization before returning.
 */
package unnamed;

import com.braze.support.BrazeFileUtils;
import com.braze.ui.support.ViewUtils;
import com.valbelio.itvplayer.core.ui.theme.SpacingKt;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionSpacingStrategy;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionSpacingStrategyKt;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpacingFactory implements Function0 {
    public final int index;

    public SpacingFactory(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BrazeFileUtils.f();
            case 1: {
                ComposableSingletons$CastScreenKt singletons = ComposableSingletons$CastScreenKt.INSTANCE;
                // Index 1 only triggers initialization of the cast screen singletons and returns
                // Unit.
                return Unit.INSTANCE;
            }
            case 2: {
                Lazy spacingStrategyLazy = SubscriptionSpacingStrategyKt.lazySpacingStrategy;
                // Index 2 builds new spacing each call: twelve values, mostly spacing 07, with 08
                // in positions seven and eight and 08_5 in position eleven, followed by a trailing
                // null.
                return new SubscriptionSpacingStrategy(SpacingKt.getSpacing_07(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_08(), SpacingKt.getSpacing_08(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_08_5(), SpacingKt.getSpacing_07(), null);
            }
            case 3:
                return ViewUtils.d();
            default:
                // Index 4 and any other unmatched index, including negatives, end here.
                return bo.app.h.b();
        }
    }
}
