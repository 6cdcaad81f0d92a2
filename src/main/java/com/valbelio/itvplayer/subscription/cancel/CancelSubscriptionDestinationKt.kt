/*
 * Registers the cancel-subscription destination and declares its path segment as a
 * SubscriptionSource enum, so the screen's view model can read a typed value from saved state.
 */
@file:JvmName("CancelSubscriptionDestinationKt")

package com.valbelio.itvplayer.subscription.cancel

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource

fun NavGraphBuilder.cancelSubscriptionGraph(onBackClick: () -> Unit) {
    // EnumType turns the segment into a constant by name, and a segment naming no constant fails
    // to parse. onBackClick reaches the screen as onClose.
    composable(
        route = CancelSubscriptionDestination.route,
        arguments = listOf(
            navArgument(
                name = CancelSubscriptionDestination.SUBSCRIPTION_SOURCE_ARG,
                builder = { type = NavType.EnumType(SubscriptionSource::class.java) }
            )
        ),
        content = {
            CancelSubscriptionRoute(onClose = onBackClick)
        }
    )
}
