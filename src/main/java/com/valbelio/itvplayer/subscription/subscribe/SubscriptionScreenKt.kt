package com.valbelio.itvplayer.subscription.subscribe

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.valbelio.itvplayer.core.model.subscription.PlanSelection
import com.valbelio.itvplayer.core.model.subscription.Position
import com.valbelio.itvplayer.core.model.subscription.plans.DynamicCopy
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionPlan
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.subscription.ScreenState
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.getTileDimensions
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo

@Composable
fun SubscriptionScreen(
    uiState: SubscriptionViewModel.SubscriptionUiState,
    modifier: Modifier = Modifier,
    screenState: ScreenState,
    windowInfo: WindowInfo,
    composableFactory: SubscriptionComposableFactory,
    onBackClick: () -> Unit,
    showBanner: Boolean,
    onPlanSelected: (PlanSelection, Position) -> Unit,
    onAdServedTile: (PreAdServedTile) -> Unit,
    onTileClick: (TileTrackingInfo) -> Unit,
    onTileShown: (TileTrackingInfo) -> Unit,
) {
    // Recomputed only when screenLayout changes. Landscape and tablet checks read windowInfo, so a
    // change that leaves screenLayout the same keeps the earlier strategy.
    val spacingStrategy = remember(windowInfo.screenLayout) { createSubscriptionSpacingStrategy(windowInfo) }

    // Has no key, so the map is built once while this composable stays in the composition and
    // ignores later windowInfo values.
    val aspects = remember {
        // Holds an entry for every RailType, each with its column count for the current screen
        // layout.
        RailType.entries.associateWith { railType ->
            getTileDimensions(
                windowInfo = windowInfo,
                columns = railType.getColumns(windowInfo.screenLayout),
                aspectRatio = railType.aspectRatio.ratio,
            )
        }
    }

    // With no subscription type, the copy is styled as NO_TRIAL. A missing monthly or annual plan
    // gives an empty price string rather than null.
    val styleSubscriptionUi: StyledSubscriptionUi = styleSubscriptionUi(
        isTablet = windowInfo.isTablet(),
        subscriptionType = uiState.subscriptionType ?: SubscriptionType.NO_TRIAL,
        title = uiState.upsellTitle,
        monthlySubscriptionPrice = uiState.monthlySubscription?.basePlanPrice.orEmpty(),
        annualSubscriptionPrice = uiState.annualSubscription?.basePlanPrice.orEmpty(),
    )
    // False when subscriptionType is null, matching the NO_TRIAL fallback above.
    val isTrial = uiState.subscriptionType == SubscriptionType.TRIAL

    Scaffold(
        topBar = {
            TopBar(onBackClick = onBackClick)
        },
    ) {
        // Only the Scaffold's bottom padding is applied; its top padding is not used here.
        SubscriptionScreenContent(
            modifier = modifier.padding(
                PaddingValues(
                    bottom = it.calculateBottomPadding(),
                ),
            ),
            screenState = screenState,
            onBackClick = onBackClick,
            styledSubscriptionUi = styleSubscriptionUi,
            isTrial = isTrial,
            spacingStrategy = spacingStrategy,
            windowInfo = windowInfo,
            subscriptionSlotsModelUi = uiState.subscriptionSlotsModelUi,
            subscriptionFactory = composableFactory,
            showBanner = showBanner,
            onPlanSelected = onPlanSelected,
            onAdServedTileClick = onAdServedTile,
            trackingAspect = aspects,
            onTileClick = onTileClick,
            onTileShown = onTileShown,
        )
    }
}

/**
 * Passes everything to the factory, so which price boxes appear is up to
 * SubscriptionComposableFactory.
 */
@Suppress("LongParameterList")
@Composable
internal fun SubscriptionBoxes(
    modifier: Modifier,
    subscriptionFactory: SubscriptionComposableFactory,
    monthlySubscription: SubscriptionPlan?,
    annualSubscription: SubscriptionPlan?,
    subscriptionBoxesPosition: Position,
    onPlanSelected: (PlanSelection, Position) -> Unit,
    styledUi: StyledSubscriptionUi,
) {
    subscriptionFactory.SubscriptionPriceBoxes(
        modifier = modifier,
        monthlySubscription = monthlySubscription,
        annualSubscription = annualSubscription,
        subscriptionBoxesPosition = subscriptionBoxesPosition,
        onPlanSelected = onPlanSelected,
        styledSubscriptionUi = styledUi,
    )
}

val previewLegalCopy: DynamicCopy = DynamicCopy(
    listOf(
        "*Ad-free applies to our on demand library only and programmes may contain Northwind promotions where contractually required. Live TV plays with ads.",
        "**Cancel anytime before your first or next billing date to avoid future charges.",
    ),
)

/**
 * Plain price strings with no currency symbol, for previews.
 */
internal const val PREVIEW_MONTHLY_BASE_PLAN_PRICE = "5.99"
internal const val PREVIEW_ANNUAL_BASE_PLAN_PRICE = "59.99"
