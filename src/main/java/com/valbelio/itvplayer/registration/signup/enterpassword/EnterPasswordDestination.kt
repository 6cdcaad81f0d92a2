/*
 * Defines the password step of sign-up: its route pattern takes optional email, source and mode
 * query values, and a builder produces concrete routes from them. enterPasswordGraph registers the
 * screen with fade transitions and a LoginSource "source" argument. It maps the screen's back,
 * skip and next actions onto the supplied navigation lambdas. Skip goes to email entry with an
 * empty email and the graph's login source.
 */
package com.valbelio.itvplayer.registration.signup.enterpassword

import android.net.Uri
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
import com.valbelio.itvplayer.registration.EmailEntryDestination
import com.valbelio.itvplayer.registration.signup.common.EmailOptInStore

internal object EnterPasswordDestination : ITVXNavigation {

    override val destination: String = "enter_password_destination"

    override val route: String = "enter_password_route?email={email}&source={source}&mode={mode}"

    /**
     * Each parameter adds its query pair only when it is non-null. The email is passed through
     * Uri.encode, and the two enums use their constant names.
     */
    fun createEnterPasswordNavigationRoute(
        email: String? = null,
        loginSource: LoginSource? = null,
        signUpMode: SignUpMode? = null,
    ): String {
        // Drops the placeholder query from the pattern, leaving "enter_password_route", so only
        // real values are appended.
        val baseRoute = route.substringBefore("?")
        val queryParams = mutableListOf<String>()

        // Add email if provided
        email?.let { queryParams.add("email=${Uri.encode(it)}") }

        // Add source (loginSource) if provided
        loginSource?.let { queryParams.add("source=${it.name}") }

        // Add mode (signUpMode) if provided
        signUpMode?.let { queryParams.add("mode=${it.name}") }

        val queryString = queryParams.joinToString("&")
        return baseRoute + "?" + queryString
    }

    fun NavGraphBuilder.enterPasswordGraph(
        windowInfo: WindowInfo,
        loginSource: LoginSource,
        passwordStore: PasswordStore,
        emailOptInStore: EmailOptInStore,
        navigateToUp: () -> Unit,
        navigateToScreen: (ITVXNavigation, String?) -> Unit,
        navigateToEnterNameScreen: () -> Unit,
    ) {
        composable(
            route = EnterPasswordDestination.route,
            arguments = listOf(
                navArgument("source") {
                    type = NavType.EnumType(LoginSource::class.java)
                    // When no source value is supplied, it falls back to the loginSource passed to
                    // the graph builder.
                    defaultValue = loginSource
                }
            ),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
            popEnterTransition = { fadeIn() },
            popExitTransition = { fadeOut() }
        ) {
            // Back goes up one level, and next hands control to navigateToEnterNameScreen.
            EnterPasswordRoute(
                info = windowInfo,
                onBack = navigateToUp,
                store = passwordStore,
                emailOptInStore = emailOptInStore,
                // "Not you?" starts again from the email entry.
                onSkip = {
                    navigateToScreen(
                        EmailEntryDestination,
                        EmailEntryDestination.createEmailEntryNavigationRoute("", loginSource)
                    )
                },
                onNext = navigateToEnterNameScreen
            )
        }
    }
}
