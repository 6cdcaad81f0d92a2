/*
 * Registers the restore-subscription screen in a Compose navigation graph under this object's
 * route and passes the caller's navigation callbacks through to RestoreSubscriptionRoute.
 */
package com.valbelio.itvplayer.subscription.restore

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation

object RestoreSubscriptionDestination : ITVXNavigation {

    override val route = "restore_subscription_route"

    override val destination = "restore_subscription_destination"

    /**
     * This is a member extension, so a caller needs both a NavGraphBuilder receiver and
     * RestoreSubscriptionDestination in scope to call it.
     */
    fun NavGraphBuilder.restoreSubscriptionGraph(
        navigateToConfirmation: () -> Unit,
        onBackClick: () -> Unit,
        onBackendError: () -> Unit
    ) {
        // Qualified so it is not resolved to the NavGraphBuilder's own route.
        composable(RestoreSubscriptionDestination.route) {
            RestoreSubscriptionRoute(
                onSubscriptionSuccessful = { navigateToConfirmation() },
                onBackendError = { onBackendError() },
                onBackClick = { onBackClick() }
            )
        }
    }
}
