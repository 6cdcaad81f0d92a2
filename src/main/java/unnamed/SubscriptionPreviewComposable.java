/*
 * Composable lambda body that emits nothing. When the low two bits of the changed flags equal 2
 * and the composer may skip, it skips to the group end. Otherwise it only runs trace start and end
 * calls around an empty body, and only while tracing is active. It reads the factory singleton
 * INSTANCE into a local and always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.subscription.subscribe.ComposableSingletons$SubscriptionComposableFactoryMobileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionPreviewComposable implements Function2 {
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        final Integer n = (Integer) o2;
        final ComposableSingletons$SubscriptionComposableFactoryMobileKt singletons = ComposableSingletons$SubscriptionComposableFactoryMobileKt.INSTANCE;
        // For example, flags 2 with skipping allowed skip, while flags 0, 1 or 3 go to the traced
        // branch, which does nothing beyond tracing.
        if ((n & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1505278855, n, -1,
                        "com.valbelio.itvplayer.subscription.subscribe.ComposableSingletons$SubscriptionComposableFactoryMobileKt.lambda$-1505278855.<anonymous> (SubscriptionComposableFactoryMobile.kt:259)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
