/*
 * Keeps the email and password typed so far, and enables submit only when the email passes
 * isValidEmail and the password is non-empty. On submit it hides the keyboard, clears errors,
 * shows a loading spinner and calls UserSession.login. On success, the callback tracks the event
 * and closes the screen. On failure, it hides the spinner and maps the reason to field errors, the
 * lockout notice or a generic snackbar. A screen-opened event is sent on every onStart.
 */
package com.valbelio.itvplayer.ui.login.signin

import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.SignInScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.SignInSuccessScreenOpenedEvent
import com.valbelio.itvplayer.services.AuthenticationResponse
import com.valbelio.itvplayer.session.UserSession
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.library.extensions.isValidEmail

class SignInPresenterImpl(
    private val view: SignInView,
    private val navigator: Navigator,
    private val userSession: UserSession,
    private val dialogNavigator: DialogNavigator,
    private val userJourneyTracker: UserJourneyTracker
) : MotherPresenter(), SignInPresenter {

    /**
     * Both start empty, so validation fails until the view has reported both inputs.
     */
    private var email: String = ""
    private var password: String = ""

    override fun onStart() {
        super.onStart()
        userJourneyTracker.sendScreenOpenedEvent(SignInScreenOpenedEvent())
    }

    override fun onEmailChanged(input: String) {
        // The email is trimmed, so surrounding spaces neither fail validation nor reach login; the
        // password is kept exactly as typed.
        email = input.trim()
        updateSubmitButton()
    }

    override fun onPasswordChanged(input: String) {
        password = input
        updateSubmitButton()
    }

    private fun updateSubmitButton() {
        val isEnabled = isValidEmail(email) && password.isNotEmpty()
        view.enableSubmitButton(isEnabled)
    }

    override fun onSignUpClicked() {
        navigator.goToSignUp()
    }

    override fun onForgotPasswordClicked() {
        navigator.goToPasswordReset()
    }

    override fun onSubmit() {
        view.hideKeyboardFromView()
        view.hideInputErrors()
        // The spinner is hidden only in the error branch; on success the activity is closed
        // without an explicit hide.
        dialogNavigator.displayLoadingSpinner()

        // Sends the trimmed email and the untrimmed password stored by the change handlers.
        userSession.login(
            email,
            password,
            object : UserSession.LoginCallback {
                override fun success() {
                    userJourneyTracker.sendScreenOpenedEvent(SignInSuccessScreenOpenedEvent())
                    navigator.closeCurrentActivity()
                }

                override fun error(failureReason: AuthenticationResponse.FailureReason) {
                    dialogNavigator.hideLoadingSpinner()

                    when (failureReason) {
                        AuthenticationResponse.FailureReason.INVALID_CREDENTIALS -> {
                            view.showInputErrors()
                        }
                        AuthenticationResponse.FailureReason.ACCOUNT_LOCKOUT -> {
                            view.showAccountLockoutError()
                        }
                        else -> {
                            // Any failure reason other than invalid credentials or lockout shows a
                            // generic snackbar.
                            view.showDismissibleSnackbar(R.string.error_message_prefix)
                        }
                    }
                }
            }
        )
    }
}
