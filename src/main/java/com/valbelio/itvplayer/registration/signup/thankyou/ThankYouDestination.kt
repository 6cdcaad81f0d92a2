/*
 * Registers the sign-up thank-you screen with one-second fade transitions in and out. While the
 * screen is shown, system back presses are swallowed. The screen's result reports whether the paid
 * flow was taken, and that flag is forwarded unchanged to navigateToSource.
 */
package com.valbelio.itvplayer.registration.signup.thankyou

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation

object ThankYouDestination : ITVXNavigation {

    override val destination: String = "sign_up_thank_you_destination"

    /**
     * The route has no placeholders, so "source" always takes its default value.
     */
    override val route: String = "sign_up_thank_you_route/source"

    /**
     * An enabled BackHandler with an empty callback consumes every system back press while it is
     * in the composition. It must be called from composable content.
     */
    @Composable
    fun DisableSystemBackPress() = BackHandler(enabled = true) {}

    fun NavGraphBuilder.thankYouGraph(
        windowInfo: WindowInfo,
        loginSource: LoginSource,
        navigateToSource: (Boolean) -> Unit
    ) {
        // The content reads "source" back from the entry's arguments and falls back to UNSET when
        // it is absent or is not a LoginSource. That local value shadows the loginSource
        // parameter.
        composable(
            route = ThankYouDestination.route,
            arguments =
                listOf(
                    navArgument("source") {
                        // Set from the loginSource given when the graph is built.
                        defaultValue = loginSource
                        type = NavType.EnumType(LoginSource::class.java)
                    }
                ),
            enterTransition = {
                fadeIn(animationSpec = tween(durationMillis = 1_000))
            },
            exitTransition = { fadeOut(animationSpec = tween(durationMillis = 1000)) },
            content = { backStackEntry ->
                DisableSystemBackPress()

                val loginSource =
                    backStackEntry.arguments?.getSerializable("source") as? LoginSource
                        ?: LoginSource.UNSET
                ThankYouRoute(
                    info = windowInfo,
                    onResult = { isPaidFlow ->
                        navigateToSource(isPaidFlow)
                    }
                )
            }
        )
    }
}
