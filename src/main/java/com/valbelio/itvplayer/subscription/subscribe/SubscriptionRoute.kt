/*
 * Connects the subscription screen to its view model. It starts loading and an exposure event,
 * turns the model's first pending event into a callback, and shows either the upsell sheet or the
 * full subscription screen. Events come from uiState.events through HandleEvents, which calls the
 * matching navigation or billing callback and then passes the event's uniqueId to
 * model.handleEvent. The model's loading flag becomes the LOADING or IDLE screen state.
 */
package com.valbelio.itvplayer.subscription.subscribe

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.valbelio.itvplayer.core.model.subscription.PlanSelection
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.subscription.ScreenState
import com.valbelio.itvplayer.subscription.subscribe.upsellsheet.UpsellSheetScreen
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo

@Composable
fun SubscriptionRoute(
    info: WindowInfo,
    isUpsell: Boolean,
    source: String?,
    model: SubscriptionViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onError: () -> Unit,
    onNotAvailable: () -> Unit,
    onSubscriptionSuccessful: (SubscriptionPeriod) -> Unit,
    onTileTracking: (TileTrackingInfo) -> Unit,
    onRailTracking: (TileTrackingInfo) -> Unit,
) {
    val uiState = model.uiState

    // Keyed on source only, so load runs again when source changes, but a change in isUpsell alone
    // does not restart it.
    LaunchedEffect(source) {
        model.load(source, isUpsell)
    }

    // With a constant key this effect runs once each time the route enters composition.
    LaunchedEffect(true) {
        model.sendExposureEvent()
    }

    // Only the first queued event is handled in a composition, and HandleEvents always passes that
    // event's uniqueId to model.handleEvent.
    uiState.events.firstOrNull()?.let { events ->
        HandleEvents(
            events = events,
            onError = onError,
            onSubscriptionSuccessful = onSubscriptionSuccessful,
            onLaunchBilling = model::subscribeUser,
            onNotAvailable = onNotAvailable,
            onHandleEvent = model::handleEvent,
        )
    }

    // The loading flag is reduced to two screen states, and both screen variants receive the
    // result.
    val state = if (uiState.isLoading) {
        ScreenState.LOADING
    } else {
        ScreenState.IDLE
    }
    if (isUpsell) {
        UpsellSheetScreen(
            state = uiState,
            windowInfo = info,
            onPlanSelected = { plan -> model.onSubscriptionClick(plan) },
            screenState = state,
        )
    } else {
        // remember has no key, so the factory is chosen from the first info value and kept even if
        // info later changes.
        val screenComposablesFactory = remember {
            SubscriptionComposableFactory.getForDevice(info)
        }

        SubscriptionScreen(
            uiState = uiState,
            screenState = state,
            windowInfo = info,
            composableFactory = screenComposablesFactory,
            onBackClick = onBack,
            showBanner = model.isAbTestUpsellPlansPlacement,
            onPlanSelected = { plan, origin ->
                model.onSubscriptionClick(plan, origin)
            },
            onAdServedTile = model::onFetchAdServedTile,
            onTileShown = onRailTracking,
            onTileClick = onTileTracking,
        )
    }
}

@Composable
fun HandleEvents(
    events: SubscriptionViewModel.SubscriptionEvents,
    onError: () -> Unit,
    onSubscriptionSuccessful: (SubscriptionPeriod) -> Unit,
    onLaunchBilling: (PlanSelection) -> Unit,
    onNotAvailable: () -> Unit,
    onHandleEvent: (uniqueId: Long) -> Unit,
) {
    // Every branch runs its callback first and then acknowledges the event by its uniqueId through
    // onHandleEvent.
    when (events) {
        is SubscriptionViewModel.SubscriptionEvents.Error -> {
            onError()
            onHandleEvent(events.uniqueId)
        }
        is SubscriptionViewModel.SubscriptionEvents.LaunchBilling -> {
            onLaunchBilling(events.planSelection)
            onHandleEvent(events.uniqueId)
        }
        is SubscriptionViewModel.SubscriptionEvents.SubscriptionSuccessful -> {
            onSubscriptionSuccessful(events.subscriptionPeriod)
            onHandleEvent(events.uniqueId)
        }
        is SubscriptionViewModel.SubscriptionEvents.SubscriptionNotAvailable -> {
            onNotAvailable()
            onHandleEvent(events.uniqueId)
        }
    }
}
