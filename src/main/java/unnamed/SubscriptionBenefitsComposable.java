/*
 * A composable lambda that shows the tablet subscription benefits with four fixed labels. It skips
 * the work when Compose reports that nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.subscription.subscribe.SubscriptionBenefitsTabletKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SubscriptionBenefitsComposable implements Function2 {


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low two bits equal to 2 mean no parameter changed; if the composer is also skipping,
        // the group's earlier output is kept.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing start and end are emitted only while a trace is in progress and must stay
            // paired around the call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-421805397, intValue, -1, "com.valbelio.itvplayer.subscription.subscribe.ComposableSingletons$SubscriptionComposableFactoryTabletKt.lambda$-421805397.<anonymous> (SubscriptionComposableFactoryTablet.kt:318)");
            }
            // The four labels are passed as a fixed list in this order.
            SubscriptionBenefitsTabletKt.TabletSubscriptionBenefits(Modifier.Companion, CollectionsKt__CollectionsKt.listOf(new String[]{"Full series", "Ad-free", "Cancel anytime", "Download"}), composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }


}
