/*
 * Composable body for the part of the subscription screen below the header. With the two-plan flag
 * set, it draws a spacer and then the monthly and annual plan boxes at Position.TOP, using the
 * captured header and style. Otherwise it draws a different spacer followed by the general
 * benefits list. All data comes from the captured ui state, spacing strategy, factory and
 * modifier. The whole body is skipped when Compose reports no change and the composer allows
 * skipping.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.model.subscription.Position;
import com.valbelio.itvplayer.core.model.subscription.plans.DynamicCopy;
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionPlan;
import com.valbelio.itvplayer.core.ui.text.TextCopyComposable;
import com.valbelio.itvplayer.subscription.subscribe.StyledSubscriptionUi;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactory;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionScreenKt;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionSpacingStrategy;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionContentLambda2 implements Function2 {
    public final boolean isTwoPlanLayout;
    public final SubscriptionSpacingStrategy spacingStrategy;
    public final Modifier modifier;
    public final SubscriptionComposableFactory composableFactory;
    public final SubscriptionViewModel.SubscriptionUiState uiState;
    public final Function2 header;
    public final StyledSubscriptionUi styledUi;

    public SubscriptionContentLambda2(boolean isTwoPlanLayout, SubscriptionSpacingStrategy subscriptionSpacingStrategy, Modifier modifier, SubscriptionComposableFactory subscriptionComposableFactory, SubscriptionViewModel.SubscriptionUiState subscriptionUiState, Function2 header, StyledSubscriptionUi styledSubscriptionUi) {
        this.isTwoPlanLayout = isTwoPlanLayout;
        this.spacingStrategy = subscriptionSpacingStrategy;
        this.modifier = modifier;
        this.composableFactory = subscriptionComposableFactory;
        this.uiState = subscriptionUiState;
        this.header = header;
        this.styledUi = styledSubscriptionUi;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        DynamicCopy dynamicCopy = SubscriptionScreenKt.previewLegalCopy;
        // Only the low two bits of the changed mask decide skipping. Mask 6 gives 6 & 3 = 2 and
        // may skip if the composer is skipping, while masks 1 or 3 always recompose.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a trace is running, and they bracket the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-524241969, intValue, -1, "com.valbelio.itvplayer.subscription.subscribe.SubscriptionScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SubscriptionScreen.kt:110)");
            }
            boolean twoPlanLayout = this.isTwoPlanLayout;
            SubscriptionSpacingStrategy subscriptionSpacingStrategy = this.spacingStrategy;
            Modifier modifier = this.modifier;
            SubscriptionComposableFactory subscriptionComposableFactory = this.composableFactory;
            SubscriptionViewModel.SubscriptionUiState subscriptionUiState = this.uiState;
            if (twoPlanLayout) {
                // Each branch opens a replace group with its own key and closes it before leaving.
                // Switching layouts therefore swaps the group's contents instead of matching one
                // layout's slots against the other's.
                composer.startReplaceGroup(-1191318926);
                // Gap between header and plan boxes comes from
                // getAbHeaderSubscriptionBoxesSpacing.
                SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_2, subscriptionSpacingStrategy.getAbHeaderSubscriptionBoxesSpacing_D9Ej5fM()), composer, 0);
                SubscriptionPlan monthlySubscription = subscriptionUiState.getMonthlySubscription();
                SubscriptionPlan annualSubscription = subscriptionUiState.getAnnualSubscription();
                // Both plans are read from the ui state. The last argument is a Compose changed
                // mask: TextCopyComposable.$stable shifted left by 3, combined with 24576.
                SubscriptionScreenKt.subscriptionBoxes(modifier, subscriptionComposableFactory, monthlySubscription, annualSubscription, Position.TOP, this.header, this.styledUi, composer, TextCopyComposable.$stable << 3 | 24576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1190435426);
                // The single-plan layout uses the header-to-benefits spacing instead of the
                // header-to-boxes spacing.
                SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_2, subscriptionSpacingStrategy.getHeaderSubscriptionBenefitsSpacing_D9Ej5fM()), composer, 0);
                // Benefits come straight from the ui state; the mask here is
                // TextCopyComposable.$stable shifted left by 6.
                subscriptionComposableFactory.GeneralSubscriptionBenefits(modifier, subscriptionUiState.getBenefits(), composer, TextCopyComposable.$stable << 6);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
