/*
 * Holds the subscription flow's navigation actions and ties them to the Activity hosting the
 * composition. The state moves between screens through its NavHostController and leaves the flow
 * by finishing the host Activity. Calls with no target, a host that is not a HubPlusActivity, and
 * a continue click all end in closeActivity.
 */
package com.valbelio.itvplayer.ui.hubplus

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.ui.common.legacy.navigation.navigateToDownloads
import com.valbelio.itvplayer.ui.common.legacy.navigation.navigateToMyItvx
import com.valbelio.itvplayer.ui.library.extensions.findActivity

@Composable
fun rememberSubscriptionDestination(
    controller: NavHostController = rememberNavController(),
): SubscriptionDestinationState {
    val hostActivity = LocalContext.current.findActivity()
    // Keyed only on controller, so a changed host activity alone does not rebuild the state.
    return remember(controller) { SubscriptionDestinationState(controller, hostActivity) }
}

@Stable
class SubscriptionDestinationState(
    val navController: NavHostController,
    private val hostActivity: Activity?,
) {

    enum class LegacyNavigationType {
        Downloads, MyItvx
    }

    fun closeActivity() {
        this.hostActivity?.finish()
    }

    fun navigate(destination: ITVXNavigation?, route: String? = null, popTo: String? = null) {
        // An explicit route overrides the destination's route, e.g. navigate(d, route = "a") goes
        // to "a".
        val targetRoute = route ?: destination?.route.orEmpty()
        val noArgs = destination == null && route == null
        // With neither a destination nor a route there is nowhere to go, so the flow ends.
        if (noArgs) {
            this.closeActivity()
        } else if (popTo == null) {
            navController.navigate(targetRoute)
        } else {
            navController.navigate(targetRoute) {
                // Because inclusive is true, the popTo entry and everything above it are removed
                // before the new route is pushed.
                popUpTo(popTo) {
                    inclusive = true
                }
            }
        }
    }

    fun navigateToLegacy(navigationType: LegacyNavigationType) {
        val hubPlusActivity = this.hostActivity
        // The legacy screens open through HubPlusActivity extensions, so any other host, or none,
        // is logged and closed.
        if (hubPlusActivity is HubPlusActivity) {
            when (navigationType) {
                LegacyNavigationType.Downloads -> hubPlusActivity.navigateToDownloads()
                LegacyNavigationType.MyItvx -> hubPlusActivity.navigateToMyItvx()
            }
        } else {
            DebugLog.e(TAG, "Couldn't find HubPlusActivity.")
            this.closeActivity()
        }
    }

    fun onBackClick() {
        navController.popBackStack()
    }

    fun onContinueClick() {
        // With no host, no result is set and nothing is finished.
        this.hostActivity?.setResult(Activity.RESULT_OK, Intent())
        this.closeActivity()
    }

    private companion object {
        const val TAG = "SubscriptionDestinationState"
    }

}
