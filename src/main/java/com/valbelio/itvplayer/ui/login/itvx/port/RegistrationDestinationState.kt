package com.valbelio.itvplayer.ui.login.itvx.port

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation
import com.valbelio.itvplayer.ui.library.extensions.findActivity

@Composable
fun rememberRegistrationDestination(
    controller: NavHostController = rememberNavController(),
): RegistrationDestinationState {
    val hostActivity = LocalContext.current.findActivity()
    return remember(controller) { RegistrationDestinationState(controller, hostActivity) }
}

/**
 * Moves between the registration screens of the nav host, or closes the sign-in activity.
 */
@Stable
class RegistrationDestinationState internal constructor(
    val navController: NavHostController,
    private val hostActivity: Activity?,
) {
    fun closeActivity() {
        hostActivity?.finish()
    }

    /** Opens [destination], at [route] when one is given (a route with its arguments filled in). */
    fun navigate(destination: ITVXNavigation, route: String? = null) {
        navController.navigate(route ?: destination.route)
    }

    fun navigateBack() {
        navController.popBackStack()
    }

    /** Goes back to [destination], keeping it on the stack. */
    fun popBackStack(destination: ITVXNavigation) {
        navController.popBackStack(destination.route, inclusive = false)
    }
}
