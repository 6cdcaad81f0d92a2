package com.valbelio.itvplayer.registration.signup.enterpostcode

import account.AccountRepository
import account.ProfileRepository
import analytics.FormEventSender
import analytics.FormEventSenderImpl
import androidx.lifecycle.ViewModel
import com.google.android.gms.internal.cast.l0_2
import errors.EmailAlreadyTakenException
import errors.IncorrectCredentialsException
import errors.InvalidPasswordException
import errors.InvalidRequestException
import errors.InvalidUsernameException
import errors.UnrecognisedEmailException
import events.EmailTakenFormEvent
import events.FormEvent
import events.IncorrectCredentialsFormEvent
import events.InvalidPasswordFormEvent
import events.InvalidRequestFormEvent
import events.InvalidUsernameFormEvent
import events.UnrecognisedEmailFormEvent
import formfield.FieldState
import logging.LogHolder
import premium.PremiumInfoProvider
import profile.ProfileActivator
import userdata.UserDataUpdater
import java.util.regex.Pattern

class EnterPostcodeViewModel(
    private val stateFactory: l0_2,
    private val accountRepository: AccountRepository,
    private val profileRepository: ProfileRepository,
    formEventSender: FormEventSenderImpl,
    premiumInfoProvider: PremiumInfoProvider,
    private val profileActivator: ProfileActivator,
    private val updateUserDataFromGoogle: UserDataUpdater
) : ViewModel() {
    /**
     * Form events read this field, not UiState.upsellEnabled, so it stays false unless set
     * separately.
     */
    var upsellEnabled = false
    data class UiState(
        val upsellEnabled: Boolean = false,
        val events: List<UiEvent> = emptyList(),
        val postcodeState: FieldState = FieldState.Default,
        val loadingViewState: Boolean = false
    )

    sealed class UiEvent(val kind: EventKind) {

        enum class EventKind {
            RESULT,
            NAVIGATE,
            ERROR
        }

        object Success : UiEvent(kind = EventKind.RESULT)

        data class EmailTakenError(val email: String) :
            UiEvent(kind = EventKind.RESULT)

        data class RegistrationError(val errorId: Int) :
            UiEvent(kind = EventKind.RESULT)

        object GenericError : UiEvent(kind = EventKind.ERROR)
    }

    private val formEventSender: FormEventSender = formEventSender

    // UK postcode format
    private val postcodePattern =
        Pattern.compile("^[a-zA-Z]{1,2}\\d{1,2}[a-zA-Z]?\\s?\\d[a-zA-z]{2}$")

    var email = ""
    var password = ""
    var firstName = ""
    var lastName = ""
    var dateOfBirth = ""
    var gender = ""
    var postcode = ""
    var idToken = ""

    /**
     * The initial upsell flag is read from the provider once, at construction.
     */
    private val state = l0_2.U(UiState(premiumInfoProvider.isFeatureEnabled()))

    fun getState(): UiState = state.value

    private suspend fun activateMainProfile() {
        // Activation failures are logged and swallowed so the caller carries on; with no logger
        // set, nothing is recorded.
        try {
            profileActivator.activate()
        } catch (e: Exception) {
            val message = "Unable to activate main profile ${e.message}"
            LogHolder.logger?.log("Profile Activation", message)
        }
    }

    /**
     * The whole string must match, so surrounding spaces fail; "SW1A 1AA" and "M11AE" both pass.
     */
    private fun isValidPostcode(postcode: String): Boolean =
        postcode.isNotEmpty() && postcodePattern.matcher(postcode).matches()

    /**
     * Never returns Success: every result without an EmailAlreadyTakenException, including a
     * successful one, becomes a RegistrationError whose id comes from LogHolder.errorCode.
     */
    private fun handleResult(result: Result<*>): UiEvent {
        val exception = result.exceptionOrNull()
        return if (exception is EmailAlreadyTakenException) {
            formEventSender.sendFormEvent(
                EmailTakenFormEvent(upsellEnabled),
            )
            // The email is reported trimmed of surrounding whitespace.
            UiEvent.EmailTakenError(email = email.trim())
        } else {
            // Exceptions not listed here send no form event but still produce a RegistrationError.
            val formEvent: FormEvent? = when (exception) {
                is IncorrectCredentialsException -> IncorrectCredentialsFormEvent(upsellEnabled)
                is InvalidRequestException -> InvalidRequestFormEvent(upsellEnabled)
                is UnrecognisedEmailException -> UnrecognisedEmailFormEvent(upsellEnabled)
                is InvalidPasswordException -> InvalidPasswordFormEvent(upsellEnabled)
                is InvalidUsernameException -> InvalidUsernameFormEvent(upsellEnabled)
                else -> null
            }

            if (formEvent != null) {
                formEventSender.sendFormEvent(
                    formEvent
                )
            }

            UiEvent.RegistrationError(
                errorId = LogHolder.errorCode(exception)
            )
        }
    }
}
