/*
 * Defines the name-entry step of sign-up as a navigation destination and registers its screen.
 * createEnterNameNavigationRoute fills the route's mode placeholder with a SignUpMode name.
 * enterNameGraph adds a composable for the same route pattern that declares a LoginSource "source"
 * argument and a SignUpMode "mode" argument. The screen's two close actions both end the journey,
 * back pops one step, and moving forward hands EnterDOBDestination to navigateToScreen.
 */
package com.valbelio.itvplayer.registration.signup.entername

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.signup.SignUpMode
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation
import com.valbelio.itvplayer.registration.signup.common.EmailOptInStore
import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBDestination

internal object EnterNameDestination : ITVXNavigation {

    override val destination: String = "sign_up_enter_name_destination"

    override val route: String = "sign_up_enter_name_route/source?mode={mode}"

    /**
     * Only "{mode}" is replaced, and the literal "source" segment is left as it is. For a mode
     * constant named M, the result is "sign_up_enter_name_route/source?mode=M".
     */
    fun createEnterNameNavigationRoute(signUpMode: SignUpMode): String = route
        .replace("{mode}", signUpMode.name)

    fun NavGraphBuilder.enterNameGraph(
        windowInfo: WindowInfo,
        loginSource: LoginSource,
        navigateToCloseJourney: () -> Unit,
        navigateBack: () -> Unit,
        navigateToScreen: (ITVXNavigation) -> Unit,
        nameStore: NameStore,
        emailStore: EmailOptInStore,
        navigateToSource: (Boolean) -> Unit
    ) {
        composable(
            route = EnterNameDestination.route,
            arguments = listOf(
                navArgument("source") {
                    type = NavType.EnumType(LoginSource::class.java)
                    // A missing source value falls back to the loginSource given to the graph
                    // builder.
                    defaultValue = loginSource
                },
                navArgument("mode") { type = NavType.EnumType(SignUpMode::class.java) },
            ),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
            popEnterTransition = { fadeIn() },
            popExitTransition = { fadeOut() }
        ) {
            // onCloseJourney and onClose both receive navigateToCloseJourney, so either action
            // leaves the sign-up flow the same way.
            EnterNameRoute(
                windowInfo = windowInfo,
                onCloseJourney = navigateToCloseJourney,
                onBack = navigateBack,
                onClose = navigateToCloseJourney,
                onNavigateToProfile = { navigateToScreen(EnterDOBDestination) },
                nameStore = nameStore,
                emailOptInStore = emailStore,
            )
        }
    }
}
