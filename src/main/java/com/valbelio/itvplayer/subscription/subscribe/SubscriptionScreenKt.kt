/*
 * Builds the subscribe screen: a Scaffold with a transparent back toolbar over either a loading
 * view or a lazy list of header, plan boxes, benefits, optional second plan boxes and legal copy
 * lines. SubscriptionScreen derives everything the list needs from the UI state and WindowInfo: a
 * spacing set, a tile-dimension map, the styled copy and the trial flag. It then hands these to
 * SubscriptionScreenContent. Every visible section other than the legal lines is drawn by the
 * SubscriptionComposableFactory. Plan taps reach onPlanSelected together with the Position of the
 * box set that was tapped.
 */
package com.valbelio.itvplayer.subscription.subscribe

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.toolbar.ITVXCenteredToolbar
import com.valbelio.itvplayer.subscription.R
import com.valbelio.itvplayer.tilefactory.TileDimensions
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
    // Keyed on screenLayout, so a new spacing set is only chosen when the layout changes. For
    // example, a phone turned to landscape switches to the tablet landscape set.
    val spacingStrategy = remember(windowInfo.screenLayout) { createSubscriptionSpacingStrategy(windowInfo) }

    // Has no key, so the map is built once and kept for the life of this composition. It holds one
    // TileDimensions per RailType entry, computed from that type's column count and aspect ratio.
    val aspects = remember {
        RailType.entries.associateWith { railType ->
            getTileDimensions(
                windowInfo = windowInfo,
                columns = railType.getColumns(windowInfo),
                aspectRatio = railType.getAspectRatio(),
            )
        }
    }

    // A null subscription type is styled as NO_TRIAL, and a missing monthly or annual plan passes
    // an empty price instead of null.
    val styleSubscriptionUi: StyledSubscriptionUi = styleSubscriptionUi(
        windowInfo.isTablet,
        uiState.subscriptionType ?: SubscriptionType.NO_TRIAL,
        uiState.upsellTitle,
        uiState.monthlySubscription?.basePlanPrice.orEmpty(),
        uiState.annualSubscription?.basePlanPrice.orEmpty(),
    )
    // A null type gives false, which matches the NO_TRIAL fallback used for styling above.
    val isTrial = uiState.subscriptionType == SubscriptionType.TRIAL

    Scaffold(
        topBar = {
            TopBar(onBackClick = onBackClick)
        },
    ) {
        // Only the Scaffold's bottom padding is applied, so the list starts at the top of the
        // screen underneath the transparent top bar.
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
            uiState = uiState,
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
 * Passes every argument straight to the factory's SubscriptionPriceBoxes. Either plan may be null,
 * and the position is echoed back through onPlanSelected to tell the top and bottom box sets
 * apart.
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
        modifier,
        monthlySubscription,
        annualSubscription,
        subscriptionBoxesPosition,
        onPlanSelected,
        styledUi,
    )
}

/**
 * A two-line DynamicCopy sample, shaped like uiState.dynamicCopy, whose general lines the content
 * renders one Text each.
 */
val previewLegalCopy: DynamicCopy = DynamicCopy(
    listOf(
        "*Ad-free applies to our on demand library only and programmes may contain Northwind promotions where contractually required. Live TV plays with ads.",
        "**Cancel anytime before your first or next billing date to avoid future charges.",
    ),
)

/**
 * Sample base-plan prices kept as plain strings, in the same form as basePlanPrice.
 */
internal const val PREVIEW_MONTHLY_BASE_PLAN_PRICE = "5.99"
internal const val PREVIEW_ANNUAL_BASE_PLAN_PRICE = "59.99"

/** Transparent toolbar under the status bar with a back button. */
@Composable
private fun TopBar(onBackClick: () -> Unit) {
    // The top-only safe-drawing inset pushes the toolbar below the status bar, and the transparent
    // background lets the list show through behind it.
    ITVXCenteredToolbar(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top)),
        navigationIcon = R.drawable.ic_itvx_back_button,
        navIconContentDescription = stringResource(R.string.talkback_action_back),
        backgroundColor = Color.Transparent,
        onNavigationClick = onBackClick,
    )
}

/**
 * The loading view, or the list: the header, the plans, the general benefits, the plans again at
 * the bottom when the plans-placement test asks for them, and the legal copy. The upsell page's
 * rails are not drawn: the tile factory's rail list is not in the build.
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
@Composable
private fun SubscriptionScreenContent(
    modifier: Modifier,
    screenState: ScreenState,
    onBackClick: () -> Unit,
    styledSubscriptionUi: StyledSubscriptionUi,
    isTrial: Boolean,
    spacingStrategy: SubscriptionSpacingStrategy,
    windowInfo: WindowInfo,
    uiState: SubscriptionViewModel.SubscriptionUiState,
    subscriptionFactory: SubscriptionComposableFactory,
    showBanner: Boolean,
    onPlanSelected: (PlanSelection, Position) -> Unit,
    onAdServedTileClick: (PreAdServedTile) -> Unit,
    trackingAspect: Map<RailType, TileDimensions>,
    onTileClick: (TileTrackingInfo) -> Unit,
    onTileShown: (TileTrackingInfo) -> Unit,
) {
    // The early return means nothing else is composed while loading. Every other ScreenState falls
    // through to the list.
    if (screenState == ScreenState.LOADING) {
        LoadingView()
        return
    }
    LazyColumn(modifier = modifier.fillMaxSize()) {
        item {
            // isTrial is supplied for two separate parameters, and the trailing content lambda is
            // empty.
            subscriptionFactory.SubscriptionHeader(Modifier, windowInfo, onBackClick, styledSubscriptionUi, isTrial, isTrial) {}
        }
        item {
            // Both spacers around the top boxes come to 32 dp under every strategy, because
            // topLegalCopyTopSubscriptionBoxesSpacing and headerSubscriptionBenefitsSpacing are
            // 32.dp in all three sets.
            Spacer(Modifier.height(spacingStrategy.topLegalCopyTopSubscriptionBoxesSpacing))
            SubscriptionBoxes(
                Modifier, subscriptionFactory, uiState.monthlySubscription, uiState.annualSubscription,
                Position.TOP, onPlanSelected, styledSubscriptionUi,
            )
            Spacer(Modifier.height(spacingStrategy.headerSubscriptionBenefitsSpacing))
        }
        item { subscriptionFactory.GeneralSubscriptionBenefits(Modifier, uiState.benefits) }
        // The second set of plan boxes appears only when showBanner is true. It is reported as
        // Position.BOTTOM and sits 48 dp below the benefits on mobile, or 32 dp on tablets.
        if (showBanner) {
            item {
                Spacer(Modifier.height(spacingStrategy.premiumRailBottomSubscriptionBoxesSpacing))
                SubscriptionBoxes(
                    Modifier, subscriptionFactory, uiState.monthlySubscription, uiState.annualSubscription,
                    Position.BOTTOM, onPlanSelected, styledSubscriptionUi,
                )
            }
        }
        // Adds one caption per general legal line, inset by spacing_05 on both sides. An empty
        // list adds no items.
        items(uiState.dynamicCopy.general) { line ->
            Text(
                modifier = Modifier.padding(start = spacing_05, top = spacing_03, end = spacing_05),
                text = line,
                style = MaterialTheme.typography.caption,
            )
        }
        // Closing gap under the last legal line: 32 dp on mobile and 24 dp on either tablet set.
        item { Spacer(Modifier.height(spacingStrategy.bottomLegalCopyScreenBottomSpacing)) }
    }
}

