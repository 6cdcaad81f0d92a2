/*
 * Registers the social sign-up screen as one composable destination with slide transitions. It
 * declares a LoginSource "source" argument and a nullable SignUpMode "mode" argument. It passes
 * the shared SignUpFieldsViewModel and every navigation callback unchanged to SocialSignUpContent.
 */
package com.valbelio.itvplayer.registration.signup

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.signup.SignUpMode
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation
import unnamed.SocialSignUpContent

internal object SocialSignUpDestination : ITVXNavigation {

    override val destination: String = "social_sign_up_destination"
    override val route: String = "social_sign_up_route"

    /**
     * This is a member extension on NavGraphBuilder, so call it within
     * with(SocialSignUpDestination) inside a graph builder. Unlike the steps in
     * SignUpDestination's graph, it receives the two-argument navigateToScreen without any
     * adapting.
     */
    fun NavGraphBuilder.socialSignUpGraph(
        windowInfo: WindowInfo,
        loginSource: LoginSource,
        navigateToScreen: (ITVXNavigation, String?) -> Unit,
        navigateToCloseJourney: () -> Unit,
        navigateBack: () -> Unit,
        navigateToSource: (isSuccessful: Boolean) -> Unit,
        signUpFieldsViewModel: SignUpFieldsViewModel
    ) {
        // Declares two arguments. "source" falls back to the graph's loginSource; "mode" has no
        // default value (the mode is read from the shared fields, so it may be absent).
        composable(
            route = SocialSignUpDestination.route,
            arguments = listOf(
                navArgument(
                    name = "source",
                    builder = {
                        type = SerializableNavType(clazz = LoginSource::class)
                        defaultValue = loginSource
                    }
                ),
                navArgument(
                    name = "mode",
                    builder = {
                        type = SerializableNavType(clazz = SignUpMode::class)
                        nullable = true
                    }
                )
            ),
            enterTransition = { slideEnterTransition() },
            exitTransition = { slideExitTransition() },
            popEnterTransition = { slideUpExitTransition() },
            popExitTransition = { slidePopExitTransition() },
            content = {
                SocialSignUpContent(
                    windowInfo = windowInfo,
                    navigateToCloseJourney = navigateToCloseJourney,
                    navigateBack = navigateBack,
                    navigateToScreen = navigateToScreen,
                    navigateToSource = navigateToSource,
                    signUpFieldsViewModel = signUpFieldsViewModel
                )
            }
        )
    }
}
