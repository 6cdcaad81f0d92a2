@file:JvmName("ManageSubscriptionRouteKt")

package com.valbelio.itvplayer.subscription.manage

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
    // Only the head of the event list is handled per composition. HandleEvents reports its
    // uniqueId to handleEvent after acting, and any next event is picked up on a later
    // recomposition.
    uiState.events.firstOrNull()?.let { event ->
        HandleEvents(
            event = event,
            onError = onError,
            onUpgradeSuccessful = navigateToConfirmation,
            eventConsumed = model::handleEvent,
        )
    }
    // An Unknown screen type also gets the loading state, so loading is shown until the type is
    // known.
    val screenState: ScreenState = if (uiState.isLoading || uiState.screenType == ScreenType.Unknown) {
        ScreenState.LOADING
    } else {
        ScreenState.IDLE
    }

    // Kept with no key: the factory is chosen on first composition and is not swapped if isTablet
    // later changes. The payment factory below follows the same rule.
    val footerFactory: ManageSubscriptionComposableFactory = remember {
        if (info.isTablet) {
            ManageSubscriptionComposableFactoryTablet()
        } else {
            ManageSubscriptionComposableFactoryMobile()
        }
    }

    val paymentFactory: SubscriptionComposableFactory = remember {
        if (info.isTablet) {
            SubscriptionComposableFactoryTablet()
        } else {
            SubscriptionComposableFactoryMobile()
        }
    }

    // Each click wrapper informs the model first, then runs the caller's navigation callback.
    // Cancel passes the subscription source from the state this composition read.
    ManageSubscriptionScreen(
        state = uiState,
        screenState = screenState,
        info = info,
        factory = footerFactory,
        composableFactory = paymentFactory,
        onBackClick = {
            model.onBackClicked()
            onBackClick()
        },
        onGoToDownloadsClick = { position ->
            model.onGoToDownloadsClicked(position)
            onGoToDownloadsClick()
        },
        onChangePlanClick = { position -> model.onChangePlanClicked(position) },
        onCancelPlanClick = {
            model.onCancelPlanClicked()
            onCancelPlanClick(uiState.subscriptionSource)
        },
        onGoToMyItvxClick = { position ->
            model.onGoToMyItvxClicked(position)
            onGoToMyItvxClick()
        },
        onPreAdServedTile = { tile -> model.onPreAdServedTile(tile) },
        onTileVisible = onTileVisible,
        onTileClick = onTileClick,
    )
}

/**
 * All state, window info and factories come in as parameters, so this screen can be driven without
 * the view model.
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
    val spacingStrategy: ManageSubscriptionSpacingStrategy = createSpacingStrategy(info)
    // Tile dimensions for every rail type, computed once for this screen
    val tileDimensions = remember {
        RailType.entries.associateWith { tileType ->
            info.getTileDimensions(
                tileType.getColumns(info.screenLayout),
                tileType.aspectRatio.ratio,
            )
        }
    }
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
 * Runs its callbacks straight from composition, not inside an effect. While an event stays at the
 * head of the list, each recomposition calls its callback again, so consumption must follow every
 * action.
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
            onError()
            eventConsumed(event.uniqueId)
        }

        is ManageSubscriptionEvents.UpgradeSuccessful -> {
            onUpgradeSuccessful()
            eventConsumed(event.uniqueId)
        }
    }
}
