/*
 * Builds the nested sign-up navigation graph, which opens on the password screen and also holds
 * the name, date-of-birth, postcode and thank-you screens. One SignUpFieldsViewModel is handed to
 * every step that takes a store, so values entered on one screen stay readable on later ones. Each
 * screen's own navigation callback is adapted to the shared navigateToScreen(destination, route)
 * form. Where a step depends on the current sign-up mode, the graph builds the concrete route from
 * that mode.
 */
package com.valbelio.itvplayer.registration.signup

import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation
import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBDestination
import com.valbelio.itvplayer.registration.signup.entername.EnterNameDestination
import com.valbelio.itvplayer.registration.signup.enterpassword.EnterPasswordDestination
import com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeDestination
import com.valbelio.itvplayer.registration.signup.thankyou.ThankYouDestination

internal object SignUpDestination : ITVXNavigation {
    override val destination: String = "sign_up_destination"
    override val route: String = "sign_up_route"

    /**
     * This is a member extension on NavGraphBuilder, so callers use with(SignUpDestination) before
     * calling it. The same signUpFieldsViewModel instance backs all steps, so its lifetime decides
     * how long entered values survive.
     */
    fun NavGraphBuilder.signUpGraph(
        windowInfo: WindowInfo,
        loginSource: LoginSource,
        navigateToScreen: (ITVXNavigation, String?) -> Unit,
        navigateToCloseJourney: () -> Unit,
        navigateBack: () -> Unit,
        signUpFieldsViewModel: SignUpFieldsViewModel,
        getGoogleIdToken: suspend (nonce: String) -> String?,
        navigateToEmailEntry: () -> Unit,
        navigateToSignIn: (email: String?) -> Unit,
        navigateToChooseYourPlan: () -> Unit,
        navigateToSource: (isSuccessful: Boolean) -> Unit
    ) {
        // navigation() groups the steps under SignUpDestination.route, so navigating to that route
        // opens EnterPasswordDestination first.
        navigation(
            startDestination = EnterPasswordDestination.route,
            route = SignUpDestination.route,
            builder = {
                with(EnterPasswordDestination) {
                    enterPasswordGraph(
                        windowInfo = windowInfo,
                        loginSource = loginSource,
                        passwordStore = signUpFieldsViewModel,
                        emailOptInStore = signUpFieldsViewModel,
                        navigateToUp = navigateToCloseJourney,
                        navigateToScreen = { currentEntry, screen ->
                            signUpFieldsViewModel.reset()
                            navigateToScreen(currentEntry, screen)
                        },
                        navigateToEnterNameScreen = {
                            navigateToScreen(
                                EnterNameDestination,
                                EnterNameDestination.createEnterNameNavigationRoute(signUpFieldsViewModel.signUpMode.value)
                            )
                        }
                    )
                }
                with(EnterNameDestination) {
                    enterNameGraph(
                        windowInfo = windowInfo,
                        loginSource = loginSource,
                        navigateToCloseJourney = navigateToCloseJourney,
                        navigateBack = navigateBack,
                        navigateToScreen = { screen -> navigateToScreen(screen, null) },
                        nameStore = signUpFieldsViewModel,
                        emailStore = signUpFieldsViewModel,
                        navigateToSource = navigateToSource
                    )
                }
                with(EnterDOBDestination) {
                    enterDobGraph(
                        windowInfo = windowInfo,
                        loginSource = loginSource,
                        navigateToCloseJourney = navigateToCloseJourney,
                        navigateBack = navigateBack,
                        navigateToScreen = { screen ->
                            navigateToScreen(screen, screen.route.replace("{mode}", signUpFieldsViewModel.signUpMode.value.name))
                        },
                        dobStore = signUpFieldsViewModel
                    )
                }
                with(EnterPostcodeDestination) {
                    enterPostcodeGraph(
                        loginSource = loginSource,
                        navigateToCloseJourney = navigateToCloseJourney,
                        navigateBack = navigateBack,
                        navigateToManualEntry = navigateToEmailEntry,
                        navigateToSignIn = { navigateToSignIn(null) },
                        navigateToChooseYourPlan = navigateToChooseYourPlan,
                        navigateToScreen = { screen -> navigateToScreen(screen, null) },
                        getGoogleIdToken = getGoogleIdToken,
                        postcodeStore = signUpFieldsViewModel
                    )
                }
                with(ThankYouDestination) {
                    // The thank-you step reports back only through navigateToSource and gets no
                    // close or back callbacks.
                    thankYouGraph(
                        windowInfo = windowInfo,
                        loginSource = loginSource,
                        navigateToSource = navigateToSource
                    )
                }
            }
        )
    }
}
