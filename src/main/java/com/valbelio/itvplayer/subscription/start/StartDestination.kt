package com.valbelio.itvplayer.subscription.start

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Registers a screen that shows only a top bar, then forwards to finalDestination through
 * navigateTo.
 */
fun NavGraphBuilder.startDestinationGraph(
    isUpsellSheet: Boolean,
    finalDestination: String,
    navigateTo: (String) -> Unit,
) {
    composable(StartDestination.route) {
        StartDestinationRoute(
            isUpsellSheet = isUpsellSheet,
            route = finalDestination,
            onNavigate = navigateTo,
        )
    }
}
