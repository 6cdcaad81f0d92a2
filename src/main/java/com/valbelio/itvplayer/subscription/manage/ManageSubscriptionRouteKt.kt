/*
 * Builds the manage-subscription screen in Compose. ManageSubscriptionRoute reads the view model's
 * UI state and passes its first pending event to HandleEvents. It derives a loading-or-idle
 * ScreenState, picks tablet or mobile factories, and wraps the caller's callbacks so that each
 * click reaches the view model's handler first. ManageSubscriptionScreen lays out a Scaffold with
 * a top bar and ManageSubscriptionBody, which shows either a loading view or a lazy list of
 * header, legal lines and bottom buttons. A handled event is reported back by its uniqueId through
 * model.handleEvent.
 */
@file:JvmName("ManageSubscriptionRouteKt")

package com.valbelio.itvplayer.subscription.manage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.toolbar.ITVXCenteredToolbar
import com.valbelio.itvplayer.subscription.R
import com.valbelio.itvplayer.tilefactory.TileDimensions
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource
import com.valbelio.itvplayer.core.model.subscription.Position
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.subscription.ScreenState
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionViewModel.ManageSubscriptionEvents
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionViewModel.ManageSubscriptionUiState
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactory
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryMobile
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryTablet
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.getTileDimensions
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo

/**
 * Connects the view model to the stateless screen. The navigation callbacks stay outside the view
 * model and reach it only as lambdas passed into its click handlers.
 */
@Suppress("LongParameterList")
@Composable
internal fun ManageSubscriptionRoute(
    info: WindowInfo,
    model: ManageSubscriptionViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onError: () -> Unit,
    onCancelPlanClick: (SubscriptionSource) -> Unit,
    onGoToDownloadsClick: () -> Unit,
    onGoToMyItvxClick: () -> Unit,
    onTileVisible: (TileTrackingInfo) -> Unit,
    onTileClick: (TileTrackingInfo) -> Unit,
    navigateToConfirmation: () -> Unit,
) {
    val uiState = model.uiState
    // Only the first queued event is handled in a composition; any further events stay in the list
    // for later compositions.
    uiState.events.firstOrNull()?.let { event ->
        HandleEvents(
            event = event,
            onError = onError,
            onUpgradeSuccessful = navigateToConfirmation,
            eventConsumed = model::handleEvent,
        )
    }
    // Loading covers two cases: a fetch in progress, or a screen type not yet known. For example,
    // isLoading false with screenType Unknown still gives LOADING.
    val screenState: ScreenState = if (uiState.isLoading || uiState.screenType == ScreenType.Unknown) {
        ScreenState.LOADING
    } else {
        ScreenState.IDLE
    }

    // remember has no key, so the factory is chosen once from info.isTablet when this call enters
    // composition and is then kept across recompositions.
    val footerFactory: ManageSubscriptionComposableFactory = remember {
        if (info.isTablet) {
            ManageSubscriptionComposableFactoryTablet()
        } else {
            ManageSubscriptionComposableFactoryMobile()
        }
    }

    // The payment-side factory is chosen the same way and reaches the screen as composableFactory.
    val paymentFactory: SubscriptionComposableFactory = remember {
        if (info.isTablet) {
            SubscriptionComposableFactoryTablet()
        } else {
            SubscriptionComposableFactoryMobile()
        }
    }

    // The back click records trackBackClick before navigating. The cancel lambda reads
    // subscriptionSource from the uiState captured in the composition that built it.
    ManageSubscriptionScreen(
        state = uiState,
        screenState = screenState,
        info = info,
        factory = footerFactory,
        composableFactory = paymentFactory,
        onBackClick = {
            model.trackBackClick()
            onBackClick()
        },
        onGoToDownloadsClick = { position -> model.onDownloadsClick(position, onGoToDownloadsClick) },
        onChangePlanClick = { position -> model.onUpgradeToAnnualClick(position) },
        onCancelPlanClick = { model.onCancelClick { onCancelPlanClick(uiState.subscriptionSource) } },
        onGoToMyItvxClick = { position -> model.onMyItvxClick(position, onGoToMyItvxClick) },
        onPreAdServedTile = { tile -> model.onFetchAdServedTile(tile) },
        onTileVisible = onTileVisible,
        onTileClick = onTileClick,
    )
}

/**
 * Stateless layout entry. What it shows comes from state, screenState, info and the two factories,
 * and every user action leaves through a callback, so it can be driven without the view model.
 */
@Suppress("LongParameterList")
@Composable
fun ManageSubscriptionScreen(
    state: ManageSubscriptionUiState,
    modifier: Modifier = Modifier,
    screenState: ScreenState,
    info: WindowInfo,
    factory: ManageSubscriptionComposableFactory,
    composableFactory: SubscriptionComposableFactory,
    onBackClick: () -> Unit,
    onGoToDownloadsClick: (Position) -> Unit,
    onChangePlanClick: (Position) -> Unit,
    onCancelPlanClick: () -> Unit,
    onGoToMyItvxClick: (Position) -> Unit,
    onPreAdServedTile: (PreAdServedTile) -> Unit,
    onTileVisible: (TileTrackingInfo) -> Unit,
    onTileClick: (TileTrackingInfo) -> Unit,
) {
    // The spacing strategy is not remembered, so it is rebuilt from info on every recomposition.
    val spacingStrategy: ManageSubscriptionSpacingStrategy = createSpacingStrategy(info)
    // Tile dimensions for every rail type, computed once for this screen
    val tileDimensions = remember {
        // Produces one map entry per RailType constant, each built from that type's column count
        // and aspect ratio for info.
        RailType.entries.associateWith { tileType ->
            getTileDimensions(info, tileType.getColumns(info), tileType.getAspectRatio())
        }
    }
    // Insets are split between the parts: the top bar pads for the top safe-drawing edge and the
    // list pads for the bottom one.
    Scaffold(
        topBar = {
            ManageSubscriptionTopBar(onBackClick)
        },
        content = {
            ManageSubscriptionBody(
                screenState,
                modifier,
                state,
                factory,
                onGoToDownloadsClick,
                onGoToMyItvxClick,
                onChangePlanClick,
                onCancelPlanClick,
                composableFactory,
                spacingStrategy,
                info,
                tileDimensions,
                onPreAdServedTile,
                onTileVisible,
                onTileClick,
            )
        },
    )
}

/**
 * For either event type it runs the matching callback first, then reports the event's uniqueId as
 * consumed.
 */
@Composable
private fun HandleEvents(
    event: ManageSubscriptionEvents,
    onError: () -> Unit,
    onUpgradeSuccessful: () -> Unit,
    eventConsumed: (Long) -> Unit,
) {
    when (event) {
        is ManageSubscriptionEvents.Error -> {
            // An error hands control to the caller's onError and then marks the event as consumed.
            onError()
            eventConsumed(event.uniqueId)
        }

        is ManageSubscriptionEvents.UpgradeSuccessful -> {
            // A successful upgrade triggers navigateToConfirmation, which was passed in as
            // onUpgradeSuccessful.
            onUpgradeSuccessful()
            eventConsumed(event.uniqueId)
        }
    }
}

/** Transparent toolbar under the status bar with a back button. */
@Composable
private fun ManageSubscriptionTopBar(onBackClick: () -> Unit) {
    ITVXCenteredToolbar(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top)),
        navigationIcon = R.drawable.ic_itvx_back_button,
        navIconContentDescription = stringResource(R.string.talkback_action_back),
        backgroundColor = Color.Transparent,
        onNavigationClick = onBackClick,
    )
}

/**
 * The loading view, or the list: the header with its plan, buttons and benefits, the legal copy
 * and the buttons again at the bottom. The upsell page's rails are not drawn: the tile factory's
 * rail list is not in the build.
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
@Composable
private fun ManageSubscriptionBody(
    screenState: ScreenState,
    modifier: Modifier,
    state: ManageSubscriptionUiState,
    factory: ManageSubscriptionComposableFactory,
    onGoToDownloadsClick: (Position) -> Unit,
    onGoToMyItvxClick: (Position) -> Unit,
    onChangePlanClick: (Position) -> Unit,
    onCancelPlanClick: () -> Unit,
    composableFactory: SubscriptionComposableFactory,
    spacingStrategy: ManageSubscriptionSpacingStrategy,
    info: WindowInfo,
    tileDimensions: Map<RailType, TileDimensions>,
    onPreAdServedTile: (PreAdServedTile) -> Unit,
    onTileVisible: (TileTrackingInfo) -> Unit,
    onTileClick: (TileTrackingInfo) -> Unit,
) {
    // Returning early leaves the list out entirely while loading, so no header or buttons can be
    // clicked before the screen type is known.
    if (screenState == ScreenState.LOADING) {
        LoadingView()
        return
    }
    // The bottom safe-drawing inset keeps the last buttons clear of the system bars; the caller's
    // modifier is applied here and nowhere else.
    LazyColumn(
        modifier = modifier
            .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom))
            .fillMaxSize(),
    ) {
        item {
            // The header gets a fresh empty Modifier and the same four click callbacks as the
            // bottom buttons.
            factory.ManageSubscriptionHeader(
                Modifier,
                state.screenType,
                state.annualScreenTitle,
                state.benefits,
                state.isDownloadEnabled,
                onGoToDownloadsClick,
                onGoToMyItvxClick,
                onChangePlanClick,
                onCancelPlanClick,
            )
        }
        // Adds one caption Text per line of dynamicCopy.general. Each line has legalTopSpacing
        // above it, so the gap between lines equals that value. An empty list adds no items and
        // leaves the header directly above the bottom buttons.
        items(state.dynamicCopy.general) { line ->
            Text(
                modifier = Modifier.padding(
                    start = spacingStrategy.legalHorizontalSpacing,
                    top = spacingStrategy.legalTopSpacing,
                    end = spacingStrategy.legalHorizontalSpacing,
                ),
                text = line,
                style = MaterialTheme.typography.caption,
            )
        }
        item {
            Column {
                with(factory) {
                    // A second set of action buttons with Position.BOTTOM and centred text. The
                    // arguments are positional, so their meaning, including the false flag,
                    // follows the factory method's parameter order.
                    ManageSubscriptionCtaButtons(
                        Modifier,
                        state.screenType,
                        false,
                        state.isDownloadEnabled,
                        TextAlign.Center,
                        Position.BOTTOM,
                        onGoToMyItvxClick,
                        onGoToDownloadsClick,
                        onChangePlanClick,
                        onCancelPlanClick,
                    )
                }
            }
        }
    }
}
