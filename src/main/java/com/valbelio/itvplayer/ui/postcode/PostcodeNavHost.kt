/*
 * Builds the two-screen postcode navigation graph and the state object that holds its controller.
 * rememberPostcodeDestination wraps an animated nav controller and the current activity in a
 * PostcodeDestinationState. PostcodeNavHost registers the landing and edit destinations on that
 * controller, starting at landing. Activity-level callbacks are forwarded unchanged, while moves
 * between the two screens go through state.navController. A local isPostcodeUpdated flag links the
 * screens: the edit screen sets it on success and the landing screen reads it.
 */
package com.valbelio.itvplayer.ui.postcode

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.extensions.findActivity
import com.google.accompanist.navigation.animation.rememberAnimatedNavController

@Composable
internal fun PostcodeNavHost(
    info: WindowInfo,
    state: PostcodeDestinationState,
    shouldFinish: Boolean,
    navigateBack: () -> Unit,
    navigateBackToSettings: () -> Unit,
    finishActivity: () -> Unit,
    navigateToOnwardJourney: () -> Unit,
) {
    // remember keeps the flag across recompositions only; it is not rememberSaveable, so a
    // configuration change resets it to false.
    var isPostcodeUpdated by remember { mutableStateOf(false) }

    // The builder lambda is rebuilt only when one of these keys changes. isPostcodeUpdated is not
    // a key because the landing screen reads it through a lambda when called.
    val onNavigate = remember<NavGraphBuilder.() -> Unit>(
        info,
        state,
        navigateBack,
        shouldFinish,
        finishActivity,
        navigateToOnwardJourney,
        navigateBackToSettings,
    ) {
        {
            with(PostcodeLandingDestination) {
                postcodeLandingGraph(
                    windowInfo = info,
                    navigateToEditPostcode = { state.navController.navigate(PostcodeEditDestination.route) },
                    navigateToOnwardJourney = navigateToOnwardJourney,
                    isOpenedFromSettings = shouldFinish,
                    isPostcodeUpdated = { isPostcodeUpdated },
                    onBackPress = navigateBack,
                    onUserLoggedOut = finishActivity,
                )
            }
            with(PostcodeEditDestination) {
                postcodeEditGraph(
                    windowInfo = info,
                    isOpenedFromSettings = shouldFinish,
                    navigateBack = { state.navController.popBackStack() },
                    navigateBackToSettings = navigateBackToSettings,
                    navigateToOnwardJourney = navigateToOnwardJourney,
                    onPostcodeUpdateSuccess = {
                        isPostcodeUpdated = true
                        state.navController.popBackStack()
                    },
                )
            }
        }
    }

    NavHost(
        navController = state.navController,
        startDestination = PostcodeLandingDestination.route,
        builder = onNavigate,
    )
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun rememberPostcodeDestination(
    controller: NavHostController = rememberAnimatedNavController(),
): PostcodeDestinationState {
    val activity = LocalContext.current.findActivity()
    // Keyed on controller, so a new state is made only when a different controller is passed. The
    // activity kept is the one found at first composition.
    return remember(controller) {
        PostcodeDestinationState(
            navController = controller,
            activity = activity,
        )
    }
}
