/*
 * Builds the Compose navigation host for the subscription flow and registers the start, manage,
 * subscribe, cancel, confirmation and restore graphs on the controller held by destinationState.
 * Moves between graphs go out through onNavigateToDestination as a route plus an optional
 * popUntil. Legacy screens, back, continue and closing go through destinationState methods
 * instead. API errors from the manage, subscribe and restore graphs all reach the single onError
 * callback.
 */
package com.valbelio.itvplayer.ui.hubplus

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation
import com.valbelio.itvplayer.subscription.SubscriptionDestination
import com.valbelio.itvplayer.subscription.cancel.CancelSubscriptionDestination
import com.valbelio.itvplayer.subscription.cancel.cancelSubscriptionGraph
import com.valbelio.itvplayer.subscription.confirmation.ConfirmationDestination
import com.valbelio.itvplayer.subscription.manage.manageSubscriptionGraph
import com.valbelio.itvplayer.subscription.restore.RestoreSubscriptionDestination
import com.valbelio.itvplayer.subscription.start.startDestinationGraph

/**
 * startDestination defaults to the subscription route, and the start graph treats finalDestination
 * as its completion route.
 */
@Composable
internal fun SubscriptionNavHost(
    windowInfo: WindowInfo,
    destinationState: SubscriptionDestinationState,
    startDestination: String = SubscriptionDestination.route,
    finalDestination: String,
    onError: () -> Unit,
    onSubscriptionNotAvailable: () -> Unit,
    onNavigateToDestination: (
        navigationDestination: ITVXNavigation?,
        route: String,
        popUntil: String?,
    ) -> Unit,
) {
    NavHost(
        navController = destinationState.navController,
        startDestination = startDestination,
    ) {
        // When the start graph finishes, it passes finalDestination to the caller with
        // startDestination as popUntil and no ITVXNavigation object.
        startDestinationGraph(
            complete = finalDestination,
            navigateToAppNavGraph = { onNavigateToDestination(null, finalDestination, startDestination) },
        )
        // Downloads and MyItvx open through legacy navigation, and a manage error goes to the
        // confirmation route with resubscribe false. Reload is wired to closeActivity.
        manageSubscriptionGraph(
            windowInfo = windowInfo,
            navigateToDownloads = {
                destinationState.navigateToLegacy(SubscriptionDestinationState.LegacyNavigationType.Downloads)
            },
            navigateToManageError = {
                onNavigateToDestination(
                    null,
                    ConfirmationDestination.createNavigationRoute(resubscribe = false),
                    null,
                )
            },
            navigateToMyItvx = {
                destinationState.navigateToLegacy(SubscriptionDestinationState.LegacyNavigationType.MyItvx)
            },
            showApiError = onError,
            reload = destinationState::closeActivity,
            navigateToCancel = { source ->
                onNavigateToDestination(
                    CancelSubscriptionDestination,
                    CancelSubscriptionDestination.createNavigationRoute(source),
                    null,
                )
            },
        )
        // A completed subscribe also goes to confirmation with resubscribe false, unlike the
        // restore graph below.
        SubscriptionDestination.subscriptionGraph(
            windowInfo = windowInfo,
            onNavigateToConfirmation = {
                onNavigateToDestination(
                    null,
                    ConfirmationDestination.createNavigationRoute(resubscribe = false),
                    null,
                )
            },
            closeActivity = destinationState::closeActivity,
            showApiError = onError,
            onSubscriptionNotAvailable = onSubscriptionNotAvailable,
        )
        // The manage graph sends CancelSubscriptionDestination itself along with a route built
        // from its source argument, so this graph only needs a back handler.
        cancelSubscriptionGraph(
            navigateBack = destinationState::onBackClick,
        )
        // Leaving confirmation calls onContinueClick, not onBackClick.
        ConfirmationDestination.confirmationGraph(
            windowInfo = windowInfo,
            navigateBack = destinationState::onContinueClick,
        )
        // Restore is the only graph that builds the confirmation route with resubscribe true.
        RestoreSubscriptionDestination.restoreSubscriptionGraph(
            navigateToConfirmation = {
                onNavigateToDestination(
                    null,
                    ConfirmationDestination.createNavigationRoute(resubscribe = true),
                    null,
                )
            },
            closeActivity = destinationState::closeActivity,
            showApiError = onError,
        )
    }
}
