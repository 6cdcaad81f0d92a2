/*
 * Builds navigation routes for the email-entry screen and registers that screen in a nav graph.
 * Callers fill the route template's email, source and hasMagicLinkError placeholders with
 * createEmailEntryNavigationRoute and navigate to the result. emailEntryGraph registers the same
 * template with its three argument definitions. On display it reads the email argument back from
 * the back stack entry and hands it, with the navigation callbacks, to EmailEntryRoute.
 */
package com.valbelio.itvplayer.registration

import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.signup.SignUpMode
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation

import unnamed.EmailEntryDismissAction
import unnamed.EmailEntryNavArgument
import unnamed.MagicLinkErrorNavArgumentBuilder

/**
 * A [ITVXNavigation] implementation that represents navigation attributes for the email-entry
 * journey.
 */
object EmailEntryDestination : ITVXNavigation {
    override val destination: String = "email_entry_destination"
    override val route: String =
        "email_entry_route/?email={email}&source={source}&hasMagicLinkError={hasMagicLinkError}"

    fun createEmailEntryNavigationRoute(
        email: String,
        source: LoginSource,
        hasMagicLinkError: Boolean = false,
    ): String {
        return route.replace("{email}", Uri.encode(email))
            .replace("{source}", source.name)
            .replace("{hasMagicLinkError}", hasMagicLinkError.toString())
    }

    fun NavGraphBuilder.emailEntryGraph(
        windowInfo: WindowInfo,
        loginSource: LoginSource,
        navigateToCloseJourney: () -> Unit,
        navigateToSignUp: (String, SignUpMode) -> Unit,
        navigateToSignIn: (String) -> Unit,
        navigateToMagicLink: (String) -> Unit,
        onLoginSuccess: (showWhoIsWatching: Boolean) -> Unit,
        navigateToMagicLinkResentPage: (String) -> Unit,
        getGoogleIdToken: suspend (nonce: String) -> String
    ) {
        // Registering the unfilled template means any route built by
        // createEmailEntryNavigationRoute matches this destination.
        composable(
            route = EmailEntryDestination.route,
            arguments = listOf(
                navArgument("email", EmailEntryDismissAction(2)),
                navArgument("source", EmailEntryNavArgument(loginSource)),
                navArgument("hasMagicLinkError", MagicLinkErrorNavArgumentBuilder()),
            )
        )  { navBackStackEntry ->

            EmailEntryRoute(
                windowInfo = windowInfo,
                email = navBackStackEntry.arguments?.getString("email"),
                onBackClick = navigateToCloseJourney,
                onSignUpNavigate = navigateToSignUp,
                onExistingUserNavigate = navigateToSignIn,
                onPasswordlessNavigate = navigateToMagicLink,
                onWhoIsWatching = onLoginSuccess,
                onMagicLinkSignIn = navigateToMagicLinkResentPage,
                onSuccess = getGoogleIdToken,
            )
        }
    }
}
