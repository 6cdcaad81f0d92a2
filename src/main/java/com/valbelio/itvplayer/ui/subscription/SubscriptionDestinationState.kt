package com.valbelio.itvplayer.ui.subscription

import android.app.Activity
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import com.valbelio.itvplayer.ui.library.extensions.findActivity
import androidx.navigation.NavHostController

import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.ui.common.legacy.navigation.navigateToDownloads
import com.valbelio.itvplayer.ui.common.legacy.navigation.navigateToMyItvx

@Composable
fun rememberSubscriptionDestination(
    controller: NavHostController = rememberNavController(),
): SubscriptionDestinationState {
    val hostActivity = LocalContext.current.findActivity()
    return remember(controller) { SubscriptionDestinationState(controller, hostActivity) }
}

/**
 * Consumer facing destination navigation entry point.
 *
 * This allows for consumers to navigate to new destinations or close the activity
 */
@Stable
class SubscriptionDestinationState internal constructor(
    val navController: NavHostController,
    private val hostActivity: Activity?
) {
    fun closeActivity() {
        hostActivity?.finish()
    }

    enum class LegacyNavigationType { Downloads, MyItvx, PostcodeLanding }

    /**
     * Navigate to ITVX native screens
     */
    fun navigate(destination: ITVXNavigation?, route: String? = null, popTo: String? = null) {
        // Branch order matters: the close check runs first, and a given route always wins over
        // destination.route.
        when {
            // Closes the host activity if neither a destination nor a route is given
            (destination == null && route == null) -> closeActivity()

            // Standard navigation if pop to screen isn't needed
            (popTo == null) -> navController.navigate(route = (route ?: destination?.route ?: ""))

            // Pops back to popTo (inclusive) before navigating
            else -> {
                navController.navigate(route = (route ?: destination?.route ?: "")) {
                    // Because inclusive is true, the popTo entry itself is also removed, not just
                    // the entries above it.
                    popUpTo(popTo) { inclusive = true }
                }
            }
        }
    }

    /**
     * Navigate to the non native screens of ITVX.
     *
     * @param navigationType is the desired type of navigation.
     * [LegacyNavigationType.Downloads] takes user to the downloads screen
     * [LegacyNavigationType.MyItvx] takes user to the My ITVX screen
     */
    fun navigateToLegacy(navigationType: LegacyNavigationType) {
        // The smart cast on the private val gives access to the SubscriptionActivity navigation
        // extensions.
        when (hostActivity) {
            is SubscriptionActivity -> {
                when (navigationType) {
                    LegacyNavigationType.Downloads -> hostActivity.navigateToDownloads()
                    LegacyNavigationType.MyItvx -> hostActivity.navigateToMyItvx()
                    LegacyNavigationType.PostcodeLanding -> hostActivity.navigateToPostcodeLanding()
                }
            }
            else -> {
                // Reached when hostActivity is null or a different Activity; the activity, if any,
                // is finished instead.
                DebugLog.e("SubscriptionDestinationState", "Couldn't find SubscriptionActivity.")
                closeActivity()
            }
        }
    }

    fun onBackClick() {
        navController.popBackStack()
    }

    fun onContinueClick() {
        // RESULT_OK is set before finish so the launching caller receives it; a null hostActivity
        // skips both.
        hostActivity?.setResult(Activity.RESULT_OK, Intent())
        hostActivity?.finish()
    }
}
