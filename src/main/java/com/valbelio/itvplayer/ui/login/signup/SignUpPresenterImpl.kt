/*
 * Holds the sign-up form's state and decides when it may be submitted. Each change handler stores
 * its input, trimmed or raw, and then recomputes whether submit is enabled. The focus-loss
 * handlers only show an error or clear it with null. The date of birth comes from a date picker
 * dialog, and the postcode counts only after an asynchronous broadcaster lookup returns a
 * broadcaster. Submitting builds a RegistrationRequest from the stored fields for the user
 * session, whose callback either opens the main screen or turns the failure reason into field
 * errors and snackbars.
 */
package com.valbelio.itvplayer.ui.login.signup

import android.app.DatePickerDialog
import android.support.design.widget.Snackbar
import android.widget.DatePicker

import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.RegistrationScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.RegistrationSuccessScreenOpenedEvent
import com.valbelio.itvplayer.features.uservalidation.postcode.PostcodeValidator
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.services.BroadcasterService
import com.valbelio.itvplayer.services.RegistrationRequest
import com.valbelio.itvplayer.services.RegistrationResponse
import com.valbelio.itvplayer.session.UserSession
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.library.extensions.isValidEmail
import com.valbelio.itvplayer.utils.time.TimeUtils

class SignUpPresenterImpl(
        private val view: SignUpView,
        private val navigator: Navigator,
        private val dialogNavigator: DialogNavigator,
        private val userJourneyTracker: UserJourneyTracker,
        private val schedulersApplier: SchedulersApplier,
        private val timeUtils: TimeUtils,
        private val broadcasterService: BroadcasterService,
        private val userSession: UserSession,
        private val postcodeValidator: PostcodeValidator
) : MotherPresenter(), SignUpPresenter {

    /**
     * This is the date picker callback, assigned in init because it reads and writes presenter
     * state. onDoBClicked wraps it in a new OnDateSetListener each time the dialog opens.
     */
    private val onDoBChanged: (DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) -> Unit

    /**
     * Init sets this to now, so the picker first opens on today and the age check fails until an
     * older date is chosen.
     */
    private var dateOfBirth: Long = 0L

    private var title: String = ""

    private var firstName: String = ""

    private var lastName: String = ""

    /**
     * This stays empty until the broadcaster lookup for the entered postcode returns a
     * broadcaster, and validatePostcode treats empty as invalid.
     */
    private var postcode: String = ""

    private var email: String = ""

    private var password: String = ""

    private var marketing: Boolean = false

    /**
     * Unlike marketing, this flag is required before submit is enabled.
     */
    private var termsAndConditions: Boolean = false

    init {
        resetDoB()
        // The picker reports months from zero, so one is added before convert, and onDoBClicked
        // subtracts one when reopening.
        onDoBChanged = { _, year, monthOfYear, dayOfMonth ->
            dateOfBirth = timeUtils.convert(dayOfMonth, monthOfYear + 1, year)
            if (timeUtils.isAfter(dateOfBirth, timeUtils.now())) {
                // A future date falls back to today, which then fails the age check. Picking
                // tomorrow therefore shows today's date with the too-young error.
                resetDoB()
            }
            val actualYear = timeUtils.year(dateOfBirth)
            val actualMonth = timeUtils.month(dateOfBirth)
            val actualDay = timeUtils.day(dateOfBirth)
            val date = "$actualDay/$actualMonth/$actualYear"
            view.updateDateOfBirth(date)
            if (validateDoB()) {
                // Null clears the error once timeUtils.isOver16 accepts the date.
                view.dobError(null)
            } else {
                view.dobError(R.string.registration_error_date_of_birth_too_young)
            }
            updateSubmitButton()
        }
    }

    override fun onStart() {
        super.onStart()
        userJourneyTracker.sendScreenOpenedEvent(RegistrationScreenOpenedEvent())
    }

    override fun onTitleChanged(selectedIndex: Int, input: String) {
        // Position 0 is taken as no title, so title is cleared, the submit check fails and the
        // title error shows.
        if (selectedIndex == 0) {
            title = ""
            updateSubmitButton()
            view.titleError(true)
        } else {
            view.titleError(false)
            title = input
            updateSubmitButton()
        }
    }

    private fun validateTitle(): Boolean {
        return !title.isBlank()
    }

    override fun onFirstNameChanged(input: String) {
        // Trimming means input of only spaces leaves an empty name, which fails validation.
        firstName = input.trim()
        updateSubmitButton()
    }

    /**
     * The name, email and password focus handlers only show or clear messages, because their
     * change handlers already refreshed the submit button.
     */
    override fun onFocusLostFirstName() {
        val errorId = if (validateFirstName()) {
            null
        } else {
            R.string.registration_first_name_error
        }
        view.firstNameError(errorId)
    }

    private fun validateFirstName(): Boolean {
        return !firstName.isBlank()
    }

    override fun onLastNameChanged(input: String) {
        lastName = input.trim()
        updateSubmitButton()
    }

    override fun onFocusLostLastName() {
        val errorId = if (validateLastName()) {
            null
        } else {
            R.string.registration_last_name_error
        }
        view.lastNameError(errorId)
    }

    private fun validateLastName(): Boolean {
        return !lastName.isBlank()
    }

    override fun onDoBClicked() {
        val listener = DatePickerDialog.OnDateSetListener(onDoBChanged)
        // The dialog opens on the stored date, with the month turned back into the picker's
        // zero-based form.
        dialogNavigator.displayDatePickerDialog(listener, timeUtils.year(dateOfBirth), timeUtils.month(dateOfBirth) - 1, timeUtils.day(dateOfBirth))
    }

    private fun resetDoB() {
        dateOfBirth = timeUtils.now()
    }

    private fun validateDoB(): Boolean {
        return timeUtils.isOver16(dateOfBirth)
    }

    override fun onFocusLostPostcode(input: String) {
        // Postcode is cleared first, so submit stays disabled while the lookup is pending or when
        // the input fails the local check.
        postcode = ""
        if (!postcodeValidator.validate(input)) {
            view.postcodeError(R.string.registration_error_postcode)
            updateSubmitButton()
        } else {
            view.postcodeError(null)
            // The subscriber below turns this loading indicator off when the lookup answers.
            view.togglePostcodeLoading(true)
            broadcasterService.getBroadcaster(input)
                    .compose(schedulersApplier.applyIoToMainOnSingle())
                    .subscribe { (broadcaster) ->
                        view.togglePostcodeLoading(false)
                        // The response is destructured to its first component. A null broadcaster
                        // leaves postcode empty, so the same error as for a malformed postcode is
                        // shown.
                        if (broadcaster != null) {
                            postcode = input
                        }
                        val errorId = if (validatePostcode()) {
                            null
                        } else {
                            R.string.registration_error_postcode
                        }
                        view.postcodeError(errorId)
                        updateSubmitButton()
                    }
        }
    }

    private fun validatePostcode(): Boolean {
        return !postcode.isBlank()
    }

    override fun onEmailChanged(input: String) {
        email = input.trim()
        updateSubmitButton()
    }

    override fun onFocusLostEmail() {
        val errorId = if (validateEmail()) {
            null
        } else {
            R.string.registration_error_email_invalid
        }
        view.emailError(errorId)
    }

    private fun validateEmail(): Boolean {
        return email.isValidEmail()
    }

    override fun onPasswordChanged(input: String) {
        // The password is stored untrimmed, unlike names and email, so spaces count toward the
        // length rule.
        password = input
        updateSubmitButton()
    }

    override fun onFocusLostPassword() {
        val errorId = if (validatePassword()) {
            null
        } else {
            R.string.registration_error_password
        }
        view.passwordError(errorId)
    }

    private fun validatePassword(): Boolean {
        // At least six characters are needed: five fails and six passes.
        return password.length > 5
    }

    override fun onMarketingChanged(checked: Boolean) {
        marketing = checked
        updateSubmitButton()
    }

    override fun onTermsAndConditionsChanged(checked: Boolean) {
        termsAndConditions = checked
        updateSubmitButton()
    }

    override fun onTermsAndConditionsClicked() {
        navigator.goToTermsAndConditions()
    }

    private fun updateSubmitButton() {
        // Marketing is left out, so it never blocks submission. Each validator reads the stored
        // fields, which is why every change handler calls this after updating its field.
        val isEnabled = validateTitle()
                && validateFirstName()
                && validateLastName()
                && validateDoB()
                && validatePostcode()
                && validateEmail()
                && validatePassword()
                && termsAndConditions
        view.enableSubmitButton(isEnabled)
    }

    override fun onSubmit() {
        // The button is disabled first so that another tap cannot send a second request while this
        // one runs. The error callback turns it back on.
        view.enableSubmitButton(false)
        view.hideKeyboardFromView()
        dialogNavigator.displayLoadingSpinner()
        // The date of birth is sent as year, month and day joined by hyphens, with the numbers
        // interpolated unpadded, so a day of 7 stays "7".
        val registrationRequest = RegistrationRequest(
                title,
                firstName,
                lastName,
                "${timeUtils.year(dateOfBirth)}-${timeUtils.month(dateOfBirth)}-${timeUtils.day(dateOfBirth)}",
                postcode,
                email,
                password,
                marketing)
        userSession.register(registrationRequest, object : UserSession.RegistrationCallback {
            override fun success() {
                userJourneyTracker.sendScreenOpenedEvent(RegistrationSuccessScreenOpenedEvent())
                dialogNavigator.hideLoadingSpinner()
                navigator.goToMainActivity()
                // The main screen is opened before this one is closed.
                navigator.closeCurrentActivity()
            }

            override fun error(failureReason: RegistrationResponse.FailureReason) {
                dialogNavigator.hideLoadingSpinner()
                view.enableSubmitButton(true)
                when (failureReason) {
                    RegistrationResponse.FailureReason.EMAIL_TAKEN -> {
                        view.emailError(R.string.registration_error_email_taken)
                        view.scrollToEmail()
                        // The snackbar's action opens sign-in with the email already entered.
                        view.showSnackbarOnView(R.string.registration_already_have_an_account, Snackbar.LENGTH_LONG, null, R.string.sign_in)
                        {
                            navigator.goToSignIn(false, email)
                        }
                    }
                    RegistrationResponse.FailureReason.EMAIL_INCORRECT_FORMAT -> {
                        view.emailError(R.string.registration_error_email_invalid)
                        view.scrollToEmail()
                    }
                    // Any other failure only shows a short generic snackbar and leaves the field
                    // errors as they were.
                    RegistrationResponse.FailureReason.UNSPECIFIED -> view.showSnackbarOnView(R.string.something_wrong_try_later, Snackbar.LENGTH_SHORT)
                }
            }
        })
    }

}
