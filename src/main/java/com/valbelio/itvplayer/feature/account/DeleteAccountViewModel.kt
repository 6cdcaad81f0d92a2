/*
 * Keeps the delete-account screen in one DeleteAccountUiState that the screen observes through
 * uiState. The validation methods rewrite the e-mail and password field states. deleteAccount runs
 * the use case in viewModelScope and appends a result event, and link clicks append navigation
 * events. Events stay in the list until the screen calls handleEvent with their type, so results
 * and navigations are consumed independently of each other.
 */
package com.valbelio.itvplayer.feature.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.account.EmailAndPasswordValidator
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.error.ItvException
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.AccountScreenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.AccountUserJourneyEvent
import com.valbelio.itvplayer.core.domain.session.AccountInvalidDetailsException
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The removal form: the e-mail and password are checked as they are typed and on leaving each
 * field, then the account is deleted through [DeleteAccountUseCase]; each outcome and link is
 * queued as a [DeleteAccountEvent] until the screen has handled it.
 */
@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val applicationProperties: ApplicationProperties,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val validator: EmailAndPasswordValidator,
    private val userJourneyTracker: UserJourneyTracker,
) : ViewModel() {

    /**
     * The type lets handleEvent remove a handled result without touching a pending navigation, and
     * the other way round.
     */
    sealed class DeleteAccountEvent(val type: EventType) {
        data object OnDeleteAccountSuccess : DeleteAccountEvent(EventType.RESULT)

        data class OnDeleteAccountError(val errorType: ErrorType) : DeleteAccountEvent(EventType.RESULT) {
            enum class ErrorType {
                INPUT_ERROR,
                OTHER
            }
        }

        data object OpenForgottenPassword : DeleteAccountEvent(EventType.NAVIGATE)

        data class OpenHelpPage(val url: String) : DeleteAccountEvent(EventType.NAVIGATE)

        data class OpenCancelSubscription(val url: String) : DeleteAccountEvent(EventType.NAVIGATE)

        enum class EventType { RESULT, NAVIGATE }
    }

    /**
     * Every change goes through mutableUiState.update with copy, so one update never drops
     * another's fields. Events may repeat and are kept in the order they were queued.
     */
    data class DeleteAccountUiState(
        val events: List<DeleteAccountEvent> = emptyList(),
        val deletionInProgress: Boolean = false,
        val emailState: InputFieldState = InputFieldState.Default,
        val passwordState: InputFieldState = InputFieldState.Default
    )

    private val mutableUiState = MutableStateFlow(DeleteAccountUiState())
    val uiState: StateFlow<DeleteAccountUiState> = mutableUiState.asStateFlow()

    fun sendScreenOpenedEvent() {
        userJourneyTracker.sendScreenOpenedEvent(AccountScreenEvent.DeleteAccountScreenOpenedEvent)
    }

    /** While typing, a valid e-mail is marked at once; anything else is only checked on leaving the field. */
    fun validateEmailOnValueChange(email: String) = mutableUiState.update {
        // The e-mail is trimmed before the check, so spaces around it don't fail it, while the
        // password at 122 is checked exactly as typed.
        it.copy(emailState = if (validator.isEmailValid(email.trim())) InputFieldState.Success else InputFieldState.Active)
    }

    fun validateEmailOnFocusLost(email: String) = mutableUiState.update {
        // Unlike the typing check, an invalid e-mail on leaving the field shows ValidationError
        // rather than Active.
        it.copy(emailState = if (validator.isEmailValid(email.trim())) InputFieldState.Success else InputFieldState.ValidationError)
    }

    fun validatePasswordOnValueChange(password: String) = mutableUiState.update {
        it.copy(passwordState = if (validator.isPasswordValid(password)) InputFieldState.Success else InputFieldState.Active)
    }

    fun validatePasswordOnFocusLost(password: String) = mutableUiState.update {
        it.copy(passwordState = if (validator.isPasswordValid(password)) InputFieldState.Success else InputFieldState.ValidationError)
    }

    /** A focused field shows as active, unless what it holds is already valid. */
    fun setEmailFieldToActiveState() = mutableUiState.update {
        // Returning the same state leaves the flow unchanged, so a field already marked Success
        // keeps that mark when it regains focus.
        if (it.emailState.isSuccess) it else it.copy(emailState = InputFieldState.Active)
    }

    fun setPasswordFieldToActiveState() = mutableUiState.update {
        if (it.passwordState.isSuccess) it else it.copy(passwordState = InputFieldState.Active)
    }

    /**
     * Deletes the account with these details; wrong details give the INPUT_ERROR error, any other
     * failure OTHER. A second request while one runs is ignored.
     */
    fun deleteAccount(email: String, password: String) {
        // The flag is set before launching and cleared only when the result event is queued, so
        // taps made in between do nothing.
        if (mutableUiState.value.deletionInProgress) return
        mutableUiState.update { it.copy(deletionInProgress = true) }
        viewModelScope.launch {
            // A null exception means the deletion succeeded. The e-mail is trimmed here as it is
            // during validation.
            val error = deleteAccountUseCase.deleteAccount(email.trim(), password).exceptionOrNull()
            // Tracked on every attempt. The label is null on success. Otherwise it is the
            // ItvException code as text, so a code of 42 gives "42". If there is no code, it is
            // the class's simple name, for example "IllegalStateException".
            userJourneyTracker.sendUserJourneyEvent(
                AccountUserJourneyEvent.DeleteAccountClick(
                    error?.let { (it as? ItvException)?.code?.toString() ?: it.javaClass.simpleName },
                ),
            )
            // Only AccountInvalidDetailsException maps to INPUT_ERROR. Any other throwable,
            // including other ItvException types, maps to OTHER.
            val event = when (error) {
                null -> DeleteAccountEvent.OnDeleteAccountSuccess
                is AccountInvalidDetailsException ->
                    DeleteAccountEvent.OnDeleteAccountError(DeleteAccountEvent.OnDeleteAccountError.ErrorType.INPUT_ERROR)
                else -> DeleteAccountEvent.OnDeleteAccountError(DeleteAccountEvent.OnDeleteAccountError.ErrorType.OTHER)
            }
            // Clearing the flag and queuing the event in one update means the screen never sees
            // the form idle without its result.
            mutableUiState.update { it.copy(deletionInProgress = false, events = it.events + event) }
        }
    }

    /**
     * The URL is read from applicationProperties at each click.
     */
    fun onHelpClick() = queue(DeleteAccountEvent.OpenHelpPage(applicationProperties.helpPageUrl))

    fun onForgotPasswordClick() = queue(DeleteAccountEvent.OpenForgottenPassword)

    fun onCancelSubscriptionClick() = queue(DeleteAccountEvent.OpenCancelSubscription(applicationProperties.cancelGoogleSubscriptionUrl))

    /** The first queued event of this type has been handled. */
    fun handleEvent(type: DeleteAccountEvent.EventType) = mutableUiState.update { state ->
        val handled = state.events.firstOrNull { it.type == type } ?: return@update state
        state.copy(events = state.events - handled)
    }

    /**
     * Repeated clicks queue duplicate events, and each one needs its own handleEvent call.
     */
    private fun queue(event: DeleteAccountEvent) = mutableUiState.update { it.copy(events = it.events + event) }
}
