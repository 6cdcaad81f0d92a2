/*
 * Registers the manage-subscription screen in a navigation graph. The route pattern from
 * ManageSubscriptionDestination is bound to three typed arguments, and the destination's content
 * is ManageSubscriptionRoute, with the window info and every caller callback passed through
 * unchanged.
 */
@file:JvmName("ManageSubscriptionDestinationKt")

package com.valbelio.itvplayer.subscription.manage

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo

@Suppress("LongParameterList")
fun NavGraphBuilder.manageSubscriptionGraph(
    windowInfo: WindowInfo,
    onCancelPlanClick: (SubscriptionSource) -> Unit,
    onGoToDownloadsClick: () -> Unit,
    onGoToMyItvxClick: () -> Unit,
    onError: () -> Unit,
    onBackClick: () -> Unit,
    onTileVisible: (TileTrackingInfo) -> Unit,
    onTileClick: (TileTrackingInfo) -> Unit,
    navigateToConfirmation: () -> Unit,
) {
    // Each navArgument name has to match a placeholder in the route pattern. Arguments are matched
    // by name, so their order in this list differs from the path without effect.
    composable(
        route = ManageSubscriptionDestination.route,
        arguments = listOf(
            navArgument(ManageSubscriptionDestination.SUBSCRIPTION_TYPE_ARG) {
                // The path segment is matched against SubscriptionPeriod's constant names, and a
                // segment that names no constant fails to parse.
                type = NavType.EnumType(SubscriptionPeriod::class.java)
            },
            navArgument(ManageSubscriptionDestination.SUBSCRIPTION_SOURCE_ARG) {
                type = NavType.EnumType(SubscriptionSource::class.java)
            },
            navArgument(ManageSubscriptionDestination.UPGRADE_AVAILABLE_ARG) {
                type = NavType.BoolType
            },
        ),
    ) {
        // None of the parsed arguments is handed over here; ManageSubscriptionRoute falls back to
        // its default hiltViewModel() for the view model.
        ManageSubscriptionRoute(
            info = windowInfo,
            onBackClick = onBackClick,
            onError = onError,
            onCancelPlanClick = onCancelPlanClick,
            onGoToDownloadsClick = onGoToDownloadsClick,
            onGoToMyItvxClick = onGoToMyItvxClick,
            onTileVisible = onTileVisible,
            onTileClick = onTileClick,
            navigateToConfirmation = navigateToConfirmation,
        )
    }
}
