/*
 * Drives the password-reset screen. It keeps the trimmed email the user typed, enables submit only
 * for a valid address, and on submit asks PasswordService to reset that address. The request runs
 * through the schedulers applier, and its reply leads to one of three outcomes. Success closes the
 * screen with RESULT_OK, an unknown user shows the email error, and anything else, including a
 * failed request, shows a try-later snackbar.
 */
package com.valbelio.itvplayer.ui.login.passwordreset

import android.app.Activity
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.PasswordResetScreenOpenedEvent
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.services.PasswordResetResponse
import com.valbelio.itvplayer.services.PasswordService
import com.valbelio.itvplayer.services.ServicesResponse
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.library.extensions.isValidEmail

class PasswordResetPresenterImpl(
        private val view: PasswordResetView,
        private val navigator: Navigator,
        private val dialogNavigator: DialogNavigator,
        private val userJourneyTracker: UserJourneyTracker,
        private val passwordService: PasswordService,
        private val schedulersApplier: SchedulersApplier
) : MotherPresenter(), PasswordResetPresenter {

    /**
     * Starts empty, so a submit before any edit sends an empty address.
     */
    private var email = ""

    override fun onStart() {
        super.onStart()
        userJourneyTracker.sendScreenOpenedEvent(PasswordResetScreenOpenedEvent())
    }

    override fun onEmailChanged(input: String) {
        email = input.trim()
        updateSubmitButton()
    }

    private fun updateSubmitButton() {
        view.enableSubmitButton(email.isValidEmail())
    }

    override fun onSubmit() {
        view.hideKeyboardFromView()
        view.hideEmailError()
        // The spinner is hidden only on the error paths below, while the success path closes the
        // activity instead.
        dialogNavigator.displayLoadingSpinner()
        passwordService.resetPassword(email)
                .compose(schedulersApplier.applyIoToMainOnSingle())
                .subscribe({ response -> onSuccess(response) }, { onError() })
    }

    private fun onSuccess(response: PasswordResetResponse) {
        if (response.status == ServicesResponse.Status.SUCCESS) {
            onExistingUser()
        } else if (response.failureReason == PasswordResetResponse.FailureReason.NON_EXISTING_USER) {
            onNonExistingUser()
        } else {
            onError()
        }
    }

    private fun onExistingUser() {
        view.setResult(Activity.RESULT_OK)
        navigator.closeCurrentActivity()
    }

    private fun onNonExistingUser() {
        dialogNavigator.hideLoadingSpinner()
        view.showEmailError()
    }

    private fun onError() {
        dialogNavigator.hideLoadingSpinner()
        view.showDismissibleSnackbar(R.string.something_wrong_try_later)
    }
}
