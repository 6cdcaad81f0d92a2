/*
 * Preview content that renders the tablet factory's subscription benefits section with a fixed
 * list of four benefit strings, following Compose's skip and trace protocol.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionComposableFactoryTablet;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SubscriptionBenefitsPreview implements Function2 {
    public final ManageSubscriptionComposableFactoryTablet factory;

    public SubscriptionBenefitsPreview(ManageSubscriptionComposableFactoryTablet manageSubscriptionComposableFactoryTablet) {
        this.factory = manageSubscriptionComposableFactoryTablet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Skips to the group end only when the low two flag bits are 2 and the composer allows
        // skipping; otherwise the section is emitted.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Trace markers are written only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(768869427, intValue, -1, "com.valbelio.itvplayer.subscription.manage.ManageSubscriptionComposableFactoryTablet.ManageSubscriptionBenefitsPreview.<anonymous> (ManageSubscriptionComposableFactoryTablet.kt:419)");
            }
            Modifier.Companion companion = Modifier.Companion;
            ManageSubscriptionComposableFactoryTablet manageSubscriptionComposableFactoryTablet = this.factory;
            // The list is built on every run rather than remembered, so each recomposition passes
            // a fresh but equal list.
            List benefits = CollectionsKt__CollectionsKt.listOf((Object[]) new String[]{"Full series", "Ad free", "Cancel anytime", "Download"});
            // The plain Modifier is passed, with 54 and 0 as the change and default flags.
            manageSubscriptionComposableFactoryTablet.manageSubscriptionBenefits(companion, benefits, composer, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            unit = Unit.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
