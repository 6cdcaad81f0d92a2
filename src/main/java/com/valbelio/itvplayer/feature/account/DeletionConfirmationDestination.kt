/*
 * Registers the deletion confirmation screen in a navigation graph under its route. It passes the
 * window info and the close callback through to the screen.
 */
package com.valbelio.itvplayer.feature.account

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation

object DeletionConfirmationDestination : ITVXNavigation {
    override val route = "deletion_confirmation_route"
    override val destination = "deletion_confirmation_destination"

    fun NavGraphBuilder.deleteConfirmationGraph(
        windowInfo: WindowInfo,
        closeActivity: () -> Unit,
    ) {
        // The screen is bound to route; destination is not used here.
        composable(DeletionConfirmationDestination.route) {
            DeletionConfirmationRoute(windowInfo, closeActivity)
        }
    }
}
