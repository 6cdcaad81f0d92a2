/*
 * Preview content for the subscription price boxes. Unless Compose asks to skip, it builds two
 * monthly SubscriptionPlan samples with placeholder ids, empty offer lists and prices "5.99" and
 * "59.99". It then remembers a NoOpLambda(2) callback in the composer and calls the captured
 * factory's SubscriptionPriceBoxes with Position.TOP and the captured styled UI.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.model.subscription.Position;
import com.valbelio.itvplayer.core.model.subscription.plans.PlanType;
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionPlan;
import com.valbelio.itvplayer.core.ui.text.TextCopyComposable;
import com.valbelio.itvplayer.subscription.subscribe.StyledSubscriptionUi;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryMobile;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SubscriptionPriceBoxesPreviewContent implements Function2 {
    public final SubscriptionComposableFactoryMobile factory;
    public final StyledSubscriptionUi styledUi;

    public SubscriptionPriceBoxesPreviewContent(SubscriptionComposableFactoryMobile factory, StyledSubscriptionUi styledUi) {
        this.factory = factory;
        this.styledUi = styledUi;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        // The $stable value is read but not used in the flags below.
        int factoryStable = SubscriptionComposableFactoryMobile.$stable;
        // The body is skipped when the low two bits of changed are 2 and the composer is skipping;
        // for example changed = 2 gives 2 & 3 = 2 and is skipped, while changed = 3 gives 3 and is
        // composed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1446585987, changed, -1, "com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryMobile.SubscriptionPriceBoxesPreview.<anonymous> (SubscriptionComposableFactoryMobile.kt:281)");
            }

            Modifier modifier = Modifier.Companion_2;
            PlanType planType = PlanType.Monthly;
            // emptyList returns Kotlin's shared empty list, so both plans end up holding the same
            // empty offers object.
            List offers = CollectionsKt__CollectionsKt.emptyList();
            SubscriptionPlan firstPlan = new SubscriptionPlan(planType, "productId", "basedId", "id", null, offers, "5.99", null, 128, null);
            offers = CollectionsKt__CollectionsKt.emptyList();
            SubscriptionPlan secondPlan = new SubscriptionPlan(planType, "productId", "basedId", "id", null, offers, "59.99", null, 128, null);
            Position position = Position.TOP;
            // On first composition the slot holds the empty marker and a NoOpLambda(2) is created
            // and stored; later compositions reuse that instance.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new NoOpLambda(2);
                composer.updateRememberedValue(remembered);
            }

            Function2 callback = (Function2)remembered;
            StyledSubscriptionUi styledUi = this.styledUi;
            // For example, if $stable is 0 the final flags are 0x6c06 = 27654, and if it is 1 they
            // are 0x40000 | 0x6c06 = 0x46c06.
            int flags = TextCopyComposable.$stable << 18;
            this.factory.SubscriptionPriceBoxes(modifier, firstPlan, secondPlan, position, callback, styledUi, composer, flags | 0x6c06);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
