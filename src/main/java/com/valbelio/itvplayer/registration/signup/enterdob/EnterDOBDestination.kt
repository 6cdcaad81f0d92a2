/*
 * Registers the date-of-birth step of sign-up in a Compose navigation graph. The object gives the
 * route string, and enterDobGraph adds a composable for that route with fade transitions in both
 * directions. It declares a LoginSource "source" argument and turns the screen's previous, back
 * and postcode actions into calls on the navigation lambdas it is given.
 */
package com.valbelio.itvplayer.registration.signup.enterdob

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation
import com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeDestination

internal object EnterDOBDestination : ITVXNavigation {

    override val destination: String
        get() = "sign_up_enter_dob_destination"
    override val route: String
        get() = "sign_up_enter_dob_route/source"

    fun NavGraphBuilder.enterDobGraph(
        windowInfo: WindowInfo,
        loginSource: LoginSource,
        navigateToCloseJourney: () -> Unit,
        navigateBack: () -> Unit,
        navigateToScreen: (ITVXNavigation) -> Unit,
        dobStore: DOBStore
    ) {
        composable(
            route = EnterDOBDestination.route,
            arguments = listOf(
                navArgument("source") {
                    type = NavType.EnumType(LoginSource::class.java)
                    // When no source value is supplied, the argument falls back to the LoginSource
                    // passed into the graph builder.
                    defaultValue = loginSource
                }
            ),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
            popEnterTransition = { fadeIn() },
            popExitTransition = { fadeOut() }
        ) {
            // Previous closes the whole journey, while onNavigate only goes back one step. The
            // postcode action passes only the EnterPostcodeDestination object, so building its
            // route is left to navigateToScreen.
            EnterDobRoute(
                windowInfo = windowInfo,
                onPreviousClick = navigateToCloseJourney,
                onNavigate = navigateBack,
                onPostCodeNavigate = { navigateToScreen(EnterPostcodeDestination) },
                dobStore = dobStore
            )
        }
    }
}
