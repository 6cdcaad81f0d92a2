/*
 * Function0 whose result depends on kind. Kinds 0, 1, 2 and 5 call Braze static helpers, 3 builds
 * a SubscriptionSpacingStrategy, 4 returns Unit, and any other value calls bo.app.sc.a(). kind is
 * set once in the constructor, so an instance always takes the same branch.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.support.BrazeFileUtils;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.braze.ui.support.ViewUtils;
import com.valbelio.itvplayer.core.ui.theme.SpacingKt;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionSpacingStrategy;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionSpacingStrategyKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedNoArgSupplier implements Function0 {
    public final int kind;

    public SwitchedNoArgSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeFileUtils.l();
            case 1:
                return BrazeUser.h();
            case 2:
                return DefaultInAppMessageViewLifecycleListener.c();
            case 3: {
                Lazy spacingStrategyLazy = SubscriptionSpacingStrategyKt.lazySpacingStrategy;
                // Each call creates a new strategy from theme spacing values: three spacing_06
                // values, eight spacing_07 values and one spacing_05 value, followed by null as
                // the thirteenth argument.
                return new SubscriptionSpacingStrategy(SpacingKt.getSpacing_06(), SpacingKt.getSpacing_06(), SpacingKt.getSpacing_06(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_05(), null);
            }
            case 4:
                return Unit.INSTANCE;
            case 5:
                return ViewUtils.g();
            default:
                return bo.app.sc.a();
        }
    }
}
