/*
 * Hosts the subscription navigation graph on the navController held by state. A
 * SubscriptionNavigationAction and the graph builder are remembered from the inputs. The builder
 * is a SubscriptionNavGraphBuilder cast to a NavGraphBuilder extension lambda and handed to
 * NavHost, which builds the destinations from it.
 */
package com.valbelio.itvplayer.ui.subscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation
import com.valbelio.itvplayer.subscription.SubscriptionDestination
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo
import unnamed.SubscriptionNavGraphBuilder
import unnamed.SubscriptionNavigationAction

@Composable
fun SubscriptionNavHost(
    windowInfo: WindowInfo,
    state: SubscriptionDestinationState,
    confirmRoute: String = SubscriptionDestination.route,
    startRoute: String,
    useLegacy: Boolean,
    showStart: Boolean,
    manageRoute: String?,
    onPrimaryClick: () -> Unit,
    onManageClick: () -> Unit,
    onNavigate: (navigationTile: ITVXNavigation, originLabel: String, originSlug: String) -> Unit,
    onCancelClick: (TileTrackingInfo) -> Unit,
    onManageResult: (TileTrackingInfo) -> Unit,
) {

    // Keyed on useLegacy and state only, so the same action instance reaches the builder across
    // recompositions and keeps that remember key stable.
    val navigationAction = remember(useLegacy, state) {
        SubscriptionNavigationAction(useLegacy, state)
    }
    val navController = state.navController

    // Any key change, including a new lambda instance, makes a new builder; the as cast throws
    // ClassCastException if the built object is not a one-argument function.
    val builder: NavGraphBuilder.() -> Unit = remember(
        showStart,
        startRoute,
        windowInfo,
        confirmRoute,
        navigationAction,
        onPrimaryClick,
        onManageResult,
        onCancelClick,
        manageRoute,
        onManageClick,
        state,
        onNavigate,
    ) {
        // A Java constructor takes its arguments by position: the sixth and seventh are the tiles'
        // visible and click callbacks.
        SubscriptionNavGraphBuilder(
            showStart,
            startRoute,
            windowInfo,
            onPrimaryClick,
            navigationAction,
            onCancelClick,
            onManageResult,
            manageRoute,
            onManageClick,
            state,
            onNavigate,
            confirmRoute
        ) as NavGraphBuilder.() -> Unit
    }

    // The host opens at confirmRoute; startRoute and showStart reach only the builder.
    NavHost(
        navController = navController,
        startDestination = confirmRoute,
        builder = builder,
    )
}
