/*
 * Registers the subscription screen as one navigation destination and maps the caller's window
 * info and callbacks onto SubscriptionRoute. Because subscriptionGraph is an extension declared
 * inside the object, callers need SubscriptionDestination in scope to call it. The route has no
 * arguments, so productionId reaches the screen as a captured value rather than through the route
 * string.
 */
package com.valbelio.itvplayer.subscription

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionRoute
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo

object SubscriptionDestination : ITVXNavigation {

    /**
     * Has no placeholders, so navigating to exactly this string opens the screen.
     */
    override val route: String = "subscription_route"

    override val destination: String = "subscription_destination"

    /**
     * Parameters are renamed on the way in: productionId becomes source, navigateToConfirmation
     * becomes onSubscriptionSuccessful, onTileClick becomes onTileTracking and onTileVisible
     * becomes onRailTracking.
     */
    fun NavGraphBuilder.subscriptionGraph(
        windowInfo: WindowInfo,
        isUpsellSheet: Boolean,
        productionId: String?,
        navigateToConfirmation: (subscriptionPeriod: SubscriptionPeriod) -> Unit,
        onBackClick: () -> Unit,
        onError: () -> Unit,
        onSubscriptionNotAvailable: () -> Unit,
        onTileClick: (tileTrackingInfo: TileTrackingInfo) -> Unit,
        onTileVisible: (tileTrackingInfo: TileTrackingInfo) -> Unit
    ) {
        // The content lambda captures these parameters when the graph is built, so new values need
        // the graph rebuilt. onSubscriptionNotAvailable is passed on as
        // onNotAvailable.
        composable(
            route = SubscriptionDestination.route,
            content = {
                SubscriptionRoute(
                    info = windowInfo,
                    isUpsell = isUpsellSheet,
                    source = productionId,
                    onBack = onBackClick,
                    onError = onError,
                    onNotAvailable = onSubscriptionNotAvailable,
                    onSubscriptionSuccessful = navigateToConfirmation,
                    onTileTracking = onTileClick,
                    onRailTracking = onTileVisible,
                )
            }
        )
    }
}
