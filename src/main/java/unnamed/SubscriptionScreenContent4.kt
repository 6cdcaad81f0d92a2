/*
 * Shows either a loading view or a lazy list of subscription content, depending on screenState.
 * Every layout input, copy entry and callback is passed unchanged to
 * buildSubscriptionLazyListContent, which returns the content lambda the LazyColumn uses to build
 * its items.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.model.subscription.plans.DynamicCopy
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.subscription.ScreenState
import com.valbelio.itvplayer.subscription.subscribe.StyledSubscriptionUi
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactory
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionSpacingStrategy
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionViewModel

/**
 * Основной контент экрана подписки
 */
@Composable
private fun SubscriptionScreenContent(
    paddingValues: PaddingValues,
    screenState: ScreenState,
    modifier: Modifier,
    composableFactory: SubscriptionComposableFactory,
    windowInfo: WindowInfo,
    onClose: () -> Unit,
    styledUi: StyledSubscriptionUi,
    showBanner: Boolean,
    showFooter: Boolean,
    spacingStrategy: SubscriptionSpacingStrategy,
    uiState: SubscriptionViewModel.SubscriptionUiState,
    onPlanSelected: (Any?, Any?) -> Unit,
    copyByKey: Map<String, DynamicCopy>,
    onPrimaryAction: (Any?) -> Unit,
    onSecondaryAction: (Any?) -> Unit,
    onTertiaryAction: (Any?) -> Unit,
) {
    // Only LOADING shows the loading view; every other ScreenState value renders the list.
    if (screenState == ScreenState.LOADING) {
        LoadingView()
    } else {
        // The content lambda is built during composition from the current arguments, so a change
        // in uiState, copyByKey or the flags recomposes with a newly built list. The modifier is
        // chained with paddingValues and fillMaxSize for the column, but the builder receives it
        // without those additions.
        LazyColumn(
            modifier = modifier
                .padding(paddingValues)
                .fillMaxSize(),
            content = buildSubscriptionLazyListContent(
                showBanner = showBanner,
                windowInfo = windowInfo,
                uiState = uiState,
                copyByKey = copyByKey,
                spacingStrategy = spacingStrategy,
                onPrimaryAction = onPrimaryAction,
                onSecondaryAction = onSecondaryAction,
                onTertiaryAction = onTertiaryAction,
                composableFactory = composableFactory,
                modifier = modifier,
                onClose = onClose,
                styledUi = styledUi,
                showFooter = showFooter,
                onPlanSelected = onPlanSelected,
            ),
        )
    }
}
