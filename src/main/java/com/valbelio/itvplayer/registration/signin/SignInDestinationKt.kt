/*
 * Registers the sign-in screen as a Compose navigation destination with 300 ms fades both ways. It
 * declares the email and source arguments from SignInDestination.route and hands the email to
 * SignInRoute. Back presses and sign-in success go straight to the callbacks passed in.
 */
@file:JvmName("SignInDestinationKt")

package com.valbelio.itvplayer.registration.signin

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.ui.common.WindowInfo

/**
 * The loginSource given here only supplies the default used when the route carries no source
 * value.
 */
fun NavGraphBuilder.signInComposable(
    windowInfo: WindowInfo,
    loginSource: LoginSource,
    navigateBack: () -> Unit,
    navigateToSource: (Boolean) -> Unit
) {
    // The content lambda always passes a null password and forwards navigateToSource unchanged as
    // the success callback.
    composable(
        route = SignInDestination.route,
        arguments = listOf(
            navArgument("email") { type = NavType.StringType },
            navArgument("source") {
                // Parses the source argument by enum constant name, the same text that
                // createSignInNavigationRoute writes from source.name.
                type = NavType.EnumType(LoginSource::class.java)
                defaultValue = loginSource
            }
        ),
        enterTransition = { fadeIn(animationSpec = tween(300)) },
        exitTransition = { fadeOut(animationSpec = tween(300)) },
        popEnterTransition = { fadeIn(animationSpec = tween(300)) },
        popExitTransition = { fadeOut(animationSpec = tween(300)) },
        content = { backStackEntry ->
            SignInRoute(
                windowInfo = windowInfo,
                email = backStackEntry.arguments?.getString("email"),
                password = null,
                onBackClick = navigateBack,
                onSignInSuccess = navigateToSource
            )
        }
    )
}
