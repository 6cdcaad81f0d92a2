/*
 * Defines the navigation entry for the confirmation screen: a route pattern carrying one Boolean
 * path argument, a helper that builds concrete routes matching it, and a graph extension that
 * registers the screen. The registered screen renders ConfirmationRoute and consumes system back
 * presses, so the user leaves it only through onContinueClick.
 */
package com.valbelio.itvplayer.subscription.confirmation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation

object ConfirmationDestination : ITVXNavigation {

    override val route: String
        get() = routePattern

    override val destination: String
        get() = destinationName

    const val wasSubscriptionRestoredArg = "wasSubscriptionRestored"

    private const val routePattern = "confirmation_route/{$wasSubscriptionRestoredArg}"

    private const val destinationName = "confirmation_destination"

    /**
     * Must stay in step with routePattern; for true it yields "confirmation_route/true", which the
     * BoolType argument parses back to a Boolean.
     */
    fun createNavigationRoute(wasSubscriptionRestored: Boolean): String =
        "confirmation_route/$wasSubscriptionRestored"

    fun NavGraphBuilder.confirmationGraph(
        windowInfo: WindowInfo,
        onContinueClick: () -> Unit,
    ) {
        composable(
            route = ConfirmationDestination.route,
            arguments = listOf(navArgument(wasSubscriptionRestoredArg) {
                type = NavType.BoolType
            }),
        ) { navBackStackEntry ->
            ConfirmationRoute(
                windowInfo = windowInfo,
                onDismiss = onContinueClick
            )
            // Composed inside the same destination as the route, so back stays blocked for as long
            // as the screen is shown.
            DisableSystemBackPress()
        }
    }

    @Composable
    fun DisableSystemBackPress() {
        // Enabled with an empty handler, so every back press is consumed and ignored.
        BackHandler(enabled = true) {
            /** Do nothing */
        }
    }
}
