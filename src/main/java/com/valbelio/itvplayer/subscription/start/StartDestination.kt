/*
 * Registers the subscription flow's start screen under StartDestination.route and hands the
 * upsell-sheet flag, final destination and navigate callback to StartDestinationRoute, which
 * navigates onward itself.
 */
package com.valbelio.itvplayer.subscription.start

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation

/** The subscription flow's first screen, shown while it moves on to the chosen destination. */
object StartDestination : ITVXNavigation {
    override val route: String = "start_route"

    override val destination: String = "start_destination"
}

fun NavGraphBuilder.startDestinationGraph(
    isUpsellSheet: Boolean,
    finalDestination: String,
    navigateTo: (String) -> Unit,
) {
    // The route key is fixed; the destination field of StartDestination is not read by this graph
    // builder.
    composable(StartDestination.route) {
        StartDestinationRoute(
            isUpsellSheet = isUpsellSheet,
            route = finalDestination,
            onNavigate = navigateTo,
        )
    }
}
