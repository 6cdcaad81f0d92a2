/*
 * Lazy-list item content for the subscription screen that draws the top set of subscription boxes
 * for the monthly and annual plans between two spacers. The spacing strategy supplies both gaps
 * and the UI state supplies the plans. The factory, content lambda and styled UI are passed
 * straight to subscriptionBoxes. It follows the Compose skip-or-emit pattern with optional trace
 * markers.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.model.subscription.Position;
import com.valbelio.itvplayer.core.model.subscription.plans.DynamicCopy;
import com.valbelio.itvplayer.core.ui.text.TextCopyComposable;
import com.valbelio.itvplayer.subscription.subscribe.StyledSubscriptionUi;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactory;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionScreenKt;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionSpacingStrategy;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SubscriptionScreenContent implements Function3 {

    /**
     * Supplies the gap above the boxes and the gap before the premium rail.
     */
    public final SubscriptionSpacingStrategy spacingStrategy;
    public final SubscriptionComposableFactory composableFactory;
    /**
     * Read when invoke runs; the monthly and annual plans are taken from it.
     */
    public final SubscriptionViewModel.SubscriptionUiState uiState;
    public final Function2 content;
    public final StyledSubscriptionUi styledUi;

    public SubscriptionScreenContent(
            SubscriptionSpacingStrategy spacingStrategy,
            SubscriptionComposableFactory composableFactory,
            SubscriptionViewModel.SubscriptionUiState uiState,
            Function2 content,
            StyledSubscriptionUi styledUi) {
        this.spacingStrategy = spacingStrategy;
        this.composableFactory = composableFactory;
        this.uiState = uiState;
        this.content = content;
        this.styledUi = styledUi;
    }

    @Override
    public final Object invoke(
            Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope item = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        DynamicCopy dynamicCopy = SubscriptionScreenKt.previewLegalCopy;
        // Null check on the item scope; a null scope throws before anything is drawn.
        item.getClass();
        // This skip test uses mask 17: it skips only when the masked flags equal 16 and the
        // composer may skip. For example, 16 skips, while 17 and 0 run the body.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1003199279, intValue, -1, "com.valbelio.itvplayer.subscription.subscribe.SubscriptionScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SubscriptionScreen.kt:176)");
            }
            Modifier.Companion companion = Modifier.Companion;
            SubscriptionSpacingStrategy subscriptionSpacingStrategy = this.spacingStrategy;
            // Order is spacer, boxes, spacer; changing it changes the vertical layout and the
            // order of groups the composer records.
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, subscriptionSpacingStrategy.getTopLegalCopyTopSubscriptionBoxesSpacing_D9Ej5fM()), composer, 0);
            SubscriptionViewModel.SubscriptionUiState subscriptionUiState = this.uiState;
            // Boxes are placed at Position.TOP; the final integer is the changed mask for the
            // composable, combined with TextCopyComposable's stability bits.
            SubscriptionScreenKt.subscriptionBoxes(companion, this.composableFactory, subscriptionUiState.getMonthlySubscription(), subscriptionUiState.getAnnualSubscription(), Position.TOP, this.content, this.styledUi, composer, (TextCopyComposable.$stable << 3) | 24582);
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, subscriptionSpacingStrategy.getPremiumRailTopSpacing_D9Ej5fM()), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
