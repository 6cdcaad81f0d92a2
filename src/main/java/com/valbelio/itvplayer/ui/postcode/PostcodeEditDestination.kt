/*
 * Registers the postcode edit screen under postcode_edit_route, sliding in with direction Left and
 * out with direction Right. postcodeEditGraph is a NavGraphBuilder extension, so it can be called
 * only inside with(PostcodeEditDestination) while a graph is being built. It forwards the window
 * info, the from-settings flag and four callbacks to PostcodeEditRoute.
 */
package com.valbelio.itvplayer.ui.postcode

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.valbelio.itv.feature.postcode.PostcodeEditRoute
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation

object PostcodeEditDestination : ITVXNavigation {
    override val destination = "postcode_edit"
    override val route = "postcode_edit_route"

    fun NavGraphBuilder.postcodeEditGraph(
        windowInfo: WindowInfo,
        isOpenedFromSettings: Boolean,
        navigateBack: () -> Unit,
        navigateBackToSettings: () -> Unit,
        navigateToOnwardJourney: () -> Unit,
        onPostcodeUpdateSuccess: () -> Unit,
    ) {
        composable(
            route = PostcodeEditDestination.route,
            enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left) },
            exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right) },
        ) {
            // The callbacks are renamed here: navigateToOnwardJourney becomes onSignUpSuccess and
            // navigateBackToSettings becomes onSettingsSuccess, so trace them by position when
            // wiring.
            PostcodeEditRoute(
                info = windowInfo,
                onSignUpSuccess = navigateToOnwardJourney,
                isFromSettings = isOpenedFromSettings,
                onBack = navigateBack,
                onSettingsSuccess = navigateBackToSettings,
                onSuccess = onPostcodeUpdateSuccess,
            )
        }
    }
}
