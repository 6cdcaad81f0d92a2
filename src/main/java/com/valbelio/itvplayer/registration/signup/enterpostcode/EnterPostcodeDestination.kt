/*
 * Registers the postcode-entry step of sign-up in a Navigation Compose graph, with horizontal
 * slide transitions. It wires the caller's navigation callbacks and the shared
 * SignUpFieldsViewModel into EnterPostcodeRoute. Callers build the route to navigate here with
 * createEnterPostcodeNavigationRoute, which fills in the mode. enterPostcodeGraph must run inside
 * a NavHost builder, since it is a NavGraphBuilder extension.
 */
package com.valbelio.itvplayer.registration.signup.enterpostcode

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.signup.SignUpMode
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation
import com.valbelio.itvplayer.registration.signup.SignUpFieldsViewModel
import com.valbelio.itvplayer.registration.signup.thankyou.ThankYouDestination

object EnterPostcodeDestination : ITVXNavigation {
    override val destination: String = "enter_postcode_destination"

    /**
     * "mode" is a query argument that is not declared in the arguments list. "source" is a literal
     * path segment rather than a placeholder, so its value comes from the navArgument default.
     */
    override val route: String = "enter_postcode_route/source?mode={mode}"

    /**
     * Only the {mode} placeholder is replaced, e.g. STANDARD gives
     * "enter_postcode_route/source?mode=STANDARD".
     */
    fun createEnterPostcodeNavigationRoute(signUpMode: SignUpMode): String =
        route.replace(oldValue = "{mode}", newValue = signUpMode.name)

    fun NavGraphBuilder.enterPostcodeGraph(
        loginSource: LoginSource,
        navigateToCloseJourney: () -> Unit,
        navigateBack: () -> Unit,
        navigateToManualEntry: () -> Unit,
        navigateToSignIn: (signUpMode: String) -> Unit,
        navigateToChooseYourPlan: () -> Unit,
        navigateToScreen: (ITVXNavigation) -> Unit,
        getGoogleIdToken: suspend (String) -> String?,
        postcodeStore: SignUpFieldsViewModel
    ) {
        // Moving forward, the screen slides in from the right edge. When leaving forward, it
        // slides off to the left after a 300 ms delay. On back it re-enters from the left and
        // exits to the right. All slides are linear. A null Google ID token becomes an empty
        // string before it reaches the screen. Going home always targets ThankYouDestination.
        composable(
            route = EnterPostcodeDestination.route,
            arguments =
                listOf(
                    navArgument("source") {
                        // Fixed to the loginSource given when the graph is built, not when the
                        // screen is opened.
                        defaultValue = loginSource
                        // LoginSource is stored and parsed by enum constant name.
                        type = NavType.EnumType(LoginSource::class.java)
                    }
                ),
            enterTransition = {
                slideInHorizontally(initialOffsetX = { it }, animationSpec = tween(easing = LinearEasing))
            },
            exitTransition = {
                slideOutHorizontally(
                    targetOffsetX = { -it },
                    animationSpec = tween(delayMillis = 300, easing = LinearEasing)
                )
            },
            popEnterTransition = {
                slideInHorizontally(initialOffsetX = { -it }, animationSpec = tween(easing = LinearEasing))
            },
            popExitTransition = {
                slideOutHorizontally(targetOffsetX = { it }, animationSpec = tween(easing = LinearEasing))
            },
            content = {
                EnterPostcodeRoute(
                    onHeaderBack = navigateToCloseJourney,
                    onBack = navigateBack,
                    onTryAgain = navigateToManualEntry,
                    onSignIn = navigateToSignIn,
                    onNavigateToNextStep = navigateToChooseYourPlan,
                    onNavigateHome = { navigateToScreen(ThankYouDestination) },
                    getToken = { nonce -> getGoogleIdToken(nonce).orEmpty() },
                    signUpFieldsViewModel = postcodeStore
                )
            }
        )
    }
}
