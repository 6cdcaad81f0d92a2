/*
 * Defines the route strings for the magic-link sign-in flow and registers its three screens in a
 * NavGraphBuilder. Callers build concrete routes with the two create functions, which fill the
 * placeholders of route and resendRoute; verificationRoute is used as written. magicLinkGraph
 * binds each route to its screen, passes the caller's navigation callbacks into it and sets its
 * transitions.
 */
package com.valbelio.itvplayer.registration.signin.magiclink

import android.net.Uri
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation

object MagicLinkDestination : ITVXNavigation {
    override val destination: String
        get() = "sign_in_magic_link_destination"
    override val route: String
        get() = "sign_in_magic_link_route/{email}/{source}"

    /**
     * Has no placeholders, so it is navigated to as written and its screen gets no arguments from
     * the route.
     */
    val verificationRoute = "sign_in_magic_link_verification_route"
    val resendRoute = "sign_in_magic_link_resent_route/{email}/{hasResent}"

    fun createMagicLinkNavigationRoute(email: String, source: LoginSource): String {
        val magicLinkNavRoute = route.replace("{source}", source.name)
        // With an empty email the {email} placeholder stays in the returned string, giving
        // sign_in_magic_link_route/{email}/X.
        return if (email.isNotEmpty()) {
            magicLinkNavRoute.replace("{email}", Uri.encode(email))
        } else {
            magicLinkNavRoute
        }
    }

    /**
     * Unlike the sign-in route, the email is always encoded, so an empty one yields an empty
     * segment: ("", true) gives sign_in_magic_link_resent_route//true.
     */
    fun createMagicLinkResentNavigationRoute(email: String, hasResent: Boolean): String =
        resendRoute
            .replace("{email}", Uri.encode(email))
            .replace("{hasResent}", hasResent.toString())

    /**
     * Each screen's callbacks are the lambdas received here, so the navigation itself is performed
     * by the caller.
     */
    fun NavGraphBuilder.magicLinkGraph(
        windowInfo: WindowInfo,
        loginSource: LoginSource,
        onSuccessMagicLink: (Boolean, LoginSource) -> Unit,
        navigateToSignIn: (email: String) -> Unit,
        navigateBack: () -> Unit,
        navigateBackToSignInWithError: () -> Unit,
        navigateToHomeWithNetworkError: () -> Unit
    ) {
        // Only the source argument is declared, with loginSource as its default when none is
        // supplied; forward moves fade, while back moves slide to the right.
        composable(
            route = MagicLinkDestination.route,
            arguments = listOf(navArgument("source") { defaultValue = loginSource }),
            enterTransition = {
                fadeIn(animationSpec = tween())
            },
            exitTransition = {
                fadeOut(animationSpec = tween())
            },
            popEnterTransition = {
                slideIntoContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Right,
                    animationSpec = tween()
                )
            },
            popExitTransition = {
                slideOutOfContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Right,
                    animationSpec = tween()
                )
            }
        ) {
            // The sign-in callback is passed as onEmailChanged and the error callback as onSignIn;
            // onSuccessMagicLink is not given to this screen.
            MagicLinkRoute(
                windowInfo = windowInfo,
                onEmailChanged = navigateToSignIn,
                onBack = navigateBack,
                onSignIn = navigateBackToSignInWithError,
                onNetworkError = navigateToHomeWithNetworkError
            )
        }
        // Fades in, slides out horizontally when another screen is pushed over it, slides in
        // towards the left when returned to and fades out when popped.
        composable(
            route = verificationRoute,
            enterTransition = {
                fadeIn(animationSpec = tween())
            },
            exitTransition = {
                slideOutHorizontally(
                    animationSpec = tween()
                )
            },
            popEnterTransition = {
                slideIntoContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Left,
                    animationSpec = tween()
                )
            },
            popExitTransition = {
                fadeOut()
            }
        ) {
            // Of the three screens, only this one receives onSuccessMagicLink.
            MagicLinkVerificationScreen(
                windowInfo = windowInfo,
                onSuccessMagicLink = onSuccessMagicLink,
                navigateToSignIn = navigateToSignIn,
                onBackClick = navigateBack,
                navigateBackToSignInWithError = navigateBackToSignInWithError,
                navigateToHomeWithNetworkError = navigateToHomeWithNetworkError
            )
        }
        // Every transition here is a fade with FastOutSlowInEasing.
        composable(
            route = resendRoute,
            enterTransition = {
                fadeIn(
                    animationSpec = tween(
                        easing = FastOutSlowInEasing
                    )
                )
            },
            exitTransition = {
                fadeOut(
                    animationSpec = tween(
                        easing = FastOutSlowInEasing
                    )
                )
            },
            popEnterTransition = {
                fadeIn(
                    animationSpec = tween(
                        easing = FastOutSlowInEasing
                    )
                )
            },
            popExitTransition = {
                fadeOut(
                    animationSpec = tween(
                        easing = FastOutSlowInEasing
                    )
                )
            }
        ) {
            // Gets the same callbacks as the verification screen, except onSuccessMagicLink.
            MagicLinkResentScreen(
                windowInfo = windowInfo,
                navigateToSignIn = navigateToSignIn,
                onBackClick = navigateBack,
                navigateBackToSignInWithError = navigateBackToSignInWithError,
                navigateToHomeWithNetworkError = navigateToHomeWithNetworkError
            )
        }
    }
}
