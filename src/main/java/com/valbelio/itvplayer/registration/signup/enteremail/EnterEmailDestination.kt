/*
 * Registers the enter-email screen as an animated navigation destination under route, rendering
 * EnterEmailRoute with the callbacks and EmailStore supplied by the host. The route is reachable
 * only after enterEmailGraph is called inside a NavGraphBuilder block.
 */
package com.valbelio.itvplayer.registration.signup.enteremail

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation
import androidx.navigation.NavGraphBuilder
import com.google.accompanist.navigation.animation.composable

@OptIn(ExperimentalAnimationApi::class)
public object EnterEmailDestination : ITVXNavigation {

    override val destination: String = "enter_email_destination"
    override val route: String = "enter_email_route"

    public fun NavGraphBuilder.enterEmailGraph(
        windowInfo: WindowInfo,
        onCloseJourney: () -> Unit,
        navigateToEnterName: () -> Unit,
        emailStore: EmailStore
    ) {
        // The screen slides up when it is first entered and slides down when it is popped. When
        // the user moves forward, it slides out to the left, and on returning it slides back in
        // from the right.
        composable(
            route = route,
            enterTransition = { slideIntoContainer(AnimatedContentScope.SlideDirection.Up) },
            exitTransition = { slideOutOfContainer(AnimatedContentScope.SlideDirection.Left) },
            popEnterTransition = { slideIntoContainer(AnimatedContentScope.SlideDirection.Right) },
            popExitTransition = { slideOutOfContainer(AnimatedContentScope.SlideDirection.Down) }
        ) {
            EnterEmailRoute(
                windowInfo = windowInfo,
                onCloseJourney = onCloseJourney,
                navigateToEnterName = navigateToEnterName,
                emailStore = emailStore
            )
        }
    }
}
