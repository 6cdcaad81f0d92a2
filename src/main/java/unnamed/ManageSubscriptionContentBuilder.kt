/*
 * Lazy-list content lambda that adds the Manage Subscription screen in a fixed top-to-bottom
 * order: the main subscription item, a legal item, the rails, a call-to-action column and a
 * footer. Every section reads the same uiState. The two factories split the work:
 * composableFactory drives the main and call-to-action items, and subscriptionFactory drives the
 * legal and footer items.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionComposableFactory
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionSpacingStrategy
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionViewModel
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactory
import com.valbelio.itvplayer.tilefactory.multipleRails

/**
 * Builds the content for the Manage Subscription screen.
 *
 */
class ManageSubscriptionContentBuilder(
    private val windowInfo: WindowInfo,
    private val uiState: ManageSubscriptionViewModel.ManageSubscriptionUiState,
    private val railsByKey: Map<Any, Rail>,
    private val spacingStrategy: ManageSubscriptionSpacingStrategy,
    private val onRailItemClick: (Int) -> Unit,
    private val onSeeAllClick: (String) -> Unit,
    private val onRailAction: (String) -> Unit,
    private val composableFactory: ManageSubscriptionComposableFactory,
    private val modifier: Modifier,
    private val onPlanSelected: (SubscriptionPackage) -> Unit,
    private val onUpdateClick: (String) -> Unit,
    private val onCancelClick: (String) -> Unit,
    private val onBackClick: () -> Unit,
    private val subscriptionFactory: SubscriptionComposableFactory,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Callbacks are passed under different names here: onUpdateClick becomes onDownloadToggle.
        scope.item {
            ManageSubscriptionItem(
                uiState = uiState,
                composableFactory = composableFactory,
                modifier = modifier,
                onPlanSelected = onPlanSelected,
                onCancelClick = onCancelClick,
                onDownloadToggle = onUpdateClick,
                onBackClick = onBackClick
            )
        }
        scope.item {
            ManageSubscriptionLegalItem(
                composableFactory = subscriptionFactory,
                spacingStrategy = spacingStrategy,
                windowInfo = windowInfo,
                uiState = uiState
            )
        }
        // Unlike the single item calls, this delegates to multipleRails. The number of entries it
        // adds depends on uiState.rails and railsByKey.
        scope.multipleRails(
            windowInfo,
            uiState.rails,
            railsByKey,
            spacingStrategy.internalRailSpacing,
            onRailItemClick,
            onSeeAllClick,
            onRailAction
        )
        scope.item {
            // onBackClick serves as the primary action, onCancelClick as the secondary,
            // onUpdateClick as the download action and onPlanSelected as the retry handler.
            CtaColumnContent(
                modifier = modifier,
                factory = composableFactory,
                uiState = uiState,
                onPrimary = onBackClick,
                onSecondary = onCancelClick,
                onDownload = onUpdateClick,
                onRetry = onPlanSelected
            )
        }
        scope.item {
            // The whole spacing strategy is passed in as verticalSpacing, not a single spacing
            // value.
            ManageSubscriptionFooter(
                composableFactory = subscriptionFactory,
                verticalSpacing = spacingStrategy,
                uiState = uiState,
                modifier = modifier,
                windowInfo = windowInfo
            )
        }
    }
}
