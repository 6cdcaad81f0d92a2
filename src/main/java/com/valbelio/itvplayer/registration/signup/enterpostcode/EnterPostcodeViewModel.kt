/*
 * Drives the postcode step of sign-up. On start the field is filled from the shared
 * SignUpFieldsViewModel, and its state moves between Active, Success and ValidationError as the
 * user focuses it, types and leaves it. register builds RegistrationData from the shared fields
 * and calls RegisterUseCase on viewModelScope. Outcomes are appended to the events list in the
 * Compose-observed uiState, and each one stays queued until the screen calls handleEvent with its
 * type. Tracking events tagged with the saved-state source are sent for each user step and
 * outcome.
 */
package com.valbelio.itvplayer.registration.signup.enterpostcode

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.credentialmanager.CredentialManagerWrapper
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SignInRegistrationScreenOpenedEvent.SignUpEnterPostcodeOpenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.registration.RegisterUseCase
import com.valbelio.itvplayer.core.domain.registration.RegistrationData
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.registration.R
import com.valbelio.itvplayer.registration.signup.SignUpFieldsViewModel
import com.valbelio.itvplayer.session.EmailTakenException
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The last sign-up step: the postcode is checked as it is typed and on leaving the field, then the
 * whole sign-up form is registered; each outcome is queued as a [ViewEvent] for the screen.
 */
@HiltViewModel
class EnterPostcodeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val registerUseCase: RegisterUseCase,
    private val userJourneyTracker: UserJourneyTracker,
    private val credentialManager: CredentialManagerWrapper,
    premiumInfoProvider: PremiumInfoProvider,
) : ViewModel(), PostcodeStore {

    /**
     * The whole state is replaced through copy on every change, and because it is held in
     * mutableStateOf, each assignment is seen by the composables that read it.
     */
    data class UiState(
        val upsellEnabled: Boolean = false,
        val events: List<ViewEvent> = emptyList(),
        val inputFieldState: InputFieldState = InputFieldState.Default,
        val isLoading: Boolean = false,
        val autoFocus: Boolean = true,
    ) {
        /** With upsell on, the plans follow registration; otherwise the journey ends at home. */
        val hasNextStep: Boolean get() = upsellEnabled
    }

    /**
     * handleEvent matches events by EventType, so two pending events of the same type are removed
     * one per call, oldest first.
     */
    sealed class ViewEvent(val type: EventType) {

        enum class EventType {
            RESULT,
            NAVIGATE,
            ERROR
        }

        object RegistrationSuccess : ViewEvent(type = EventType.NAVIGATE)

        data class EmailTakenError(val email: String) :
            ViewEvent(type = EventType.RESULT)

        data class RegistrationError(val errorId: Int) :
            ViewEvent(type = EventType.RESULT)

        object MissingDataError : ViewEvent(type = EventType.ERROR)
    }

    /**
     * This is read once at construction, and a missing "source" key falls back to UNSET. The value
     * tags every tracking event.
     */
    private val source = savedStateHandle.get<LoginSource>("source") ?: LoginSource.UNSET

    /**
     * The postcode starts empty, which lets onStart tell whether anything has been typed here yet.
     */
    override val postcode = MutableStateFlow("")

    // UK postcode format
    private val postcodePattern =
        Pattern.compile("^[a-zA-Z]{1,2}\\d{1,2}[a-zA-Z]?\\s?\\d[a-zA-Z]{2}$")

    /**
     * register sets this from the fields and handleResult reads it later, so the outcome events
     * carry the opt-in given with that registration.
     */
    private var emailOptIn = false

    /**
     * upsellEnabled comes from the premium flag, which is read only here, at construction.
     */
    var uiState by mutableStateOf(UiState(premiumInfoProvider.isFeatureEnabled()))

    /** The field shows the postcode already given in this sign-up. */
    fun onStart(fields: SignUpFieldsViewModel) {
        // Only an empty field is filled, so returning to this screen keeps what was typed here
        // rather than the shared value.
        if (postcode.value.isEmpty()) postcode.value = fields.postcode.value
    }

    fun sendPageLoadEvent() {
        userJourneyTracker.sendScreenOpenedEvent(SignUpEnterPostcodeOpenEvent(source))
    }

    fun onPostcodeFocused() {
        // autoFocus is cleared on the first focus and is never set back to true in this class.
        uiState = uiState.copy(autoFocus = false, inputFieldState = InputFieldState.Active)
    }

    /** While typing, a valid postcode is marked at once; anything else is only checked on leaving the field. */
    fun onPostcodeChanged(value: String) {
        postcode.value = value
        // For example, "AB12 3CD" matches and shows Success, while "AB1" shows Active rather than
        // an error.
        uiState = uiState.copy(inputFieldState = if (isValidPostcode(value)) InputFieldState.Success else InputFieldState.Active)
    }

    fun validatePostcode(value: String) {
        val valid = isValidPostcode(value)
        // Only a failed check is tracked; a valid postcode sends nothing.
        if (!valid) userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.SignUpPostcodeFormError(source))
        uiState = uiState.copy(inputFieldState = if (valid) InputFieldState.Success else InputFieldState.ValidationError)
    }

    /**
     * Registers every field of the sign-up with this postcode. A form missing any field but the
     * optional password of a social sign-up gives [ViewEvent.MissingDataError] without a call.
     */
    @Suppress("UNUSED_PARAMETER")
    fun register(postcode: String, fields: SignUpFieldsViewModel, getToken: suspend (String) -> String) {
        // The click is tracked before any check, so it is counted even when the form turns out to
        // be incomplete.
        userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.SignUpEnterPostcodeNextClick(source))
        // The postcode is written back to the shared fields first, so it is kept even if data is
        // missing or registration fails.
        fields.updatePostcode(postcode)
        emailOptIn = fields.emailOptIn()
        // Postcode and email are trimmed, but the password is passed exactly as typed.
        val data = RegistrationData(
            fields.title.value, fields.firstName.value, fields.lastName.value,
            fields.day.value, fields.month.value, fields.year.value,
            postcode.trim(), fields.email.value.trim(), fields.password.value, emailOptIn,
        )
        // Title and password are not checked, so an empty password still reaches the use case. A
        // postcode of "  " is blank and stops here, with no loading flag set and no outcome
        // tracked.
        if (listOf(data.firstName, data.lastName, data.day, data.month, data.year, data.email, postcode).any { it.isBlank() }) {
            uiState = uiState.copy(events = uiState.events + ViewEvent.MissingDataError)
            return
        }
        // The loading flag is cleared in the same copy that appends the outcome.
        uiState = uiState.copy(isLoading = true)
        viewModelScope.launch {
            val event = handleResult(registerUseCase.register(data), data.email)
            // uiState is read again after the suspend call, so events queued in the meantime are
            // kept rather than overwritten.
            uiState = uiState.copy(isLoading = false, events = uiState.events + event)
        }
    }

    /** The first queued event of this type has been handled. */
    fun handleEvent(type: ViewEvent.EventType) {
        // When no event of that type is queued, nothing changes.
        val handled = uiState.events.firstOrNull { it.type == type } ?: return
        // The list minus operator removes only the first equal element. Data-class events compare
        // by value, so two EmailTakenError events for the same email still go one per call.
        uiState = uiState.copy(events = uiState.events - handled)
    }

    /** Offers to save the new account's email and password. */
    fun onRegistrationSuccess(context: Context, fields: SignUpFieldsViewModel) {
        // Nothing is offered when the password is empty.
        if (fields.password.value.isNotEmpty()) {
            credentialManager.saveCredentials(context, fields.email.value, fields.password.value)
        }
    }

    fun sendSignInClickEvent() {
        userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.SignUpAlreadySignInClick(source))
    }

    fun sendEmailTakenTryAgainClickEvent() {
        userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.SignUpAlreadyTryAgainClick(source))
    }

    private fun isValidPostcode(postcode: String): Boolean =
        postcode.isNotEmpty() && postcodePattern.matcher(postcode).matches()

    private fun handleResult(result: Result<*>, email: String): ViewEvent {
        // The Result maps to exactly one event: success, a taken email (which keeps the email for
        // the message), or any other failure, which gets the default error string. Each branch
        // also sends its own tracking event with the opt-in.
        val exception = result.exceptionOrNull()
        return when (exception) {
            null -> {
                userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.SignUpFormSuccessEvent(source, emailOptIn))
                ViewEvent.RegistrationSuccess
            }
            is EmailTakenException -> {
                userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.SignUpAlreadyRegisteredFormError(source, emailOptIn))
                ViewEvent.EmailTakenError(email = email)
            }
            else -> {
                userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.SignUpRegistrationFormError(source, emailOptIn))
                ViewEvent.RegistrationError(errorId = R.string.error_message_default)
            }
        }
    }
}
