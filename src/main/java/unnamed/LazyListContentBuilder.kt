/*
 * Fills the subscription screen's lazy list in a fixed order. A header item comes first, then two
 * items picked by showPremiumRails, then the rails from uiState, then benefits and legal copy
 * items. Every item gets the same spacing strategy, composable factory and uiState, so the list
 * follows one state snapshot.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.subscription.subscribe.StyledSubscriptionUi
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactory
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionSpacingStrategy
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionViewModel
import com.valbelio.itvplayer.tilefactory.multipleRails

class LazyListContentBuilder(
    val showPremiumRails: Boolean,
    val windowInfo: WindowInfo,
    val uiState: SubscriptionViewModel.SubscriptionUiState,
    val railsMap: Map<*, *>,
    val spacingStrategy: SubscriptionSpacingStrategy,
    val onRailClick: Function1<*, *>,
    val onRailFocus: Function1<*, *>,
    val onRailLoad: Function1<*, *>,
    val composableFactory: SubscriptionComposableFactory,
    val modifier: Modifier,
    val onRetry: () -> Unit,
    val styledUi: StyledSubscriptionUi,
    val isEnabled: Boolean,
    val footerContent: @Composable () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The parameter names differ here: showPremiumRails is passed as isCompact, isEnabled as
        // isExpanded, and onRetry as onBack.
        scope.item {
            SubscriptionScreenItem(
                factory = composableFactory,
                modifier = modifier,
                windowInfo = windowInfo,
                onBack = onRetry,
                styledUi = styledUi,
                isCompact = showPremiumRails,
                isExpanded = isEnabled,
                spacingStrategy = spacingStrategy,
                uiState = uiState,
                content = footerContent,
            )
        }

        // With premium rails, the CTA buttons come before the legal text. Without them, a legal
        // item comes first and then the screen content with the footer.
        if (showPremiumRails) {
            scope.item { SubscriptionCtaButtons(spacingStrategy, composableFactory, modifier, uiState) }
            scope.item { SubscriptionLegalTextItem(spacingStrategy, composableFactory, windowInfo, uiState) }
        } else {
            scope.item { SubscriptionLegalItem(spacingStrategy, composableFactory, windowInfo, uiState) }
            scope.item {
                SubscriptionScreenContent(spacingStrategy, composableFactory, uiState, footerContent, styledUi)
            }
        }

        // The rails go after the branch items and before the closing items, spaced by
        // premiumRailRowSpacing, with the three callbacks passed in click, focus, load order.
        scope.multipleRails(
            windowInfo,
            uiState.rails,
            railsMap,
            spacingStrategy.premiumRailRowSpacing,
            onRailClick,
            onRailFocus,
            onRailLoad,
        )

        // Both branches end with these two items, so they always come last.
        scope.item { SubscriptionBenefitsItem(spacingStrategy, composableFactory, uiState, footerContent, styledUi) }
        scope.item { SubscriptionLegalCopyItem(spacingStrategy, composableFactory, windowInfo, uiState) }
    }

}
