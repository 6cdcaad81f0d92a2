package com.valbelio.itvplayer.registration.signup.entername

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SignInRegistrationScreenOpenedEvent.SignUpEnterNameOpenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.signup.SignUpMode
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.registration.signup.common.EmailOptInStore
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.regex.Pattern
import javax.inject.Inject

/** ViewModel responsible for updating the values on the enter name form */
@HiltViewModel
class EnterNameViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userJourneyTracker: UserJourneyTracker
) : ViewModel() {

    /**
     * Regex pattern to check if a string is a valid name.
     */
    private val namePattern =
        Pattern.compile("^(?iu)(?!.*[\u00d7\u00de\u00f7\u00fe])[ a-z\u00e1-\u017e\u00e0\u1ea5\u04d1\u00df\u1ec7\u1edf\u0219\u00c6'\u2019-]{1,50}$")

    private val source = savedStateHandle.get<LoginSource>("source") ?: LoginSource.UNSET

    val signUpMode: SignUpMode = savedStateHandle.get<SignUpMode>("mode") ?: SignUpMode.STANDARD

    private var emailOptIn = false

    /** State of the UI */
    var uiState by mutableStateOf(UiState())
        private set

    /** One field of the form, as the screen reports it. */
    sealed class NameFields(val value: String) {
        class Title(value: String) : NameFields(value)
        class FirstName(value: String) : NameFields(value)
        class LastName(value: String) : NameFields(value)
    }

    /**
     * UI state of the form. The state of a field can be changed with a check on it, for example,
     * - Title: Not empty
     * - First Name: Matches the regex pattern
     * - Last Name: Matches the regex pattern
     */
    data class UiState(
        val titleState: InputFieldState = InputFieldState.Default,
        val firstNameState: InputFieldState = InputFieldState.Default,
        val lastNameState: InputFieldState = InputFieldState.Default,
        val events: List<EnterNameEvent> = emptyList()
    )

    sealed class EnterNameEvent(val type: EventType) {
        enum class EventType { CLOSE, NEXT }

        object NavigateToCloseJourney : EnterNameEvent(EventType.CLOSE)
        object NavigateToProfile : EnterNameEvent(EventType.NEXT)
    }

    fun onCreate(emailOptInStore: EmailOptInStore) {
        emailOptIn = emailOptInStore.sendEmails.value
        userJourneyTracker.sendScreenOpenedEvent(SignUpEnterNameOpenEvent(source, emailOptIn))
    }

    /** Validates the field that changed; the others keep their state. */
    fun onNameChanged(field: NameFields) {
        uiState = when (field) {
            is NameFields.Title -> uiState.copy(titleState = stateOf(field.value.isNotEmpty()))
            is NameFields.FirstName -> uiState.copy(firstNameState = stateOf(isValidName(field.value)))
            is NameFields.LastName -> uiState.copy(lastNameState = stateOf(isValidName(field.value)))
        }
    }

    fun onTitleFocused() {
        uiState = uiState.copy(titleState = activeUnlessValid(uiState.titleState))
    }

    fun onFirstNameFocused() {
        uiState = uiState.copy(firstNameState = activeUnlessValid(uiState.firstNameState))
    }

    fun onLastNameFocused() {
        uiState = uiState.copy(lastNameState = activeUnlessValid(uiState.lastNameState))
    }

    /** The form goes on only when every field is valid. */
    fun submit() {
        with(uiState) {
            if (titleState == InputFieldState.Success && firstNameState == InputFieldState.Success &&
                lastNameState == InputFieldState.Success
            ) {
                uiState = copy(events = events + EnterNameEvent.NavigateToProfile)
            }
        }
    }

    fun onNextClicked() {
        userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.SignUpEnterNameNextClick(source, emailOptIn))
    }

    fun onBackClicked() {
        userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.SignUpBackClick(source))
    }

    fun eventHandled(type: EnterNameEvent.EventType) {
        uiState = uiState.copy(events = uiState.events.filterNot { it.type == type })
    }

    private fun stateOf(valid: Boolean) = if (valid) InputFieldState.Success else InputFieldState.ValidationError

    private fun activeUnlessValid(state: InputFieldState) =
        if (state == InputFieldState.Success) state else InputFieldState.Active

    /** Checks whether the name is valid */
    private fun isValidName(name: String): Boolean {
        // matches() tests the whole string, so every character must be in the allowed set and the
        // length must be 1 to 50.
        return name.isNotEmpty() && namePattern.matcher(name).matches()
    }
}
