/*
 * Registers the postcode landing screen, which PostcodeNavHost uses as its start destination,
 * under postcode_landing_route with fade transitions. Like the edit destination, it is a
 * NavGraphBuilder extension used inside with(PostcodeLandingDestination), and it passes its
 * arguments straight to PostcodeLandingRoute.
 */
package com.valbelio.itvplayer.ui.postcode

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.valbelio.itv.feature.postcode.PostcodeLandingRoute
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation

object PostcodeLandingDestination : ITVXNavigation {
    override val destination = "postcode_landing"
    override val route = "postcode_landing_route"

    fun NavGraphBuilder.postcodeLandingGraph(
        windowInfo: WindowInfo,
        navigateToEditPostcode: () -> Unit,
        navigateToOnwardJourney: () -> Unit,
        isOpenedFromSettings: Boolean,
        isPostcodeUpdated: () -> Boolean,
        onBackPress: () -> Unit,
        onUserLoggedOut: () -> Unit,
    ) {
        composable(
            route = PostcodeLandingDestination.route,
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
        ) {
            // isPostcodeUpdated arrives as a function, not a value, so each skipCheck call reads
            // the current flag rather than the one at graph-build time. The from-settings flag
            // reaches the screen as showHeader.
            PostcodeLandingRoute(
                info = windowInfo,
                onContinue = navigateToEditPostcode,
                onSkip = navigateToOnwardJourney,
                showHeader = isOpenedFromSettings,
                onLoggedOut = onUserLoggedOut,
                skipCheck = isPostcodeUpdated,
                onBack = onBackPress,
            )
        }
    }
}
