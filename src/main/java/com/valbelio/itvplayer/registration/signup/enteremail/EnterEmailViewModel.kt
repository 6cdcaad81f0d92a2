/*
 * Tracks whether the email and password fields of a sign-up form are valid as they are typed,
 * keeping both in one immutable UiState. Each text change reads the current state with getState,
 * replaces one field's state through copy and writes it back with setState, so the other field,
 * the events and the loading flag carry over.
 */
package com.valbelio.itvplayer.registration.signup.enteremail

import analytics.FormEventSender
import analytics.FormEventSenderImpl
import androidx.lifecycle.ViewModel
import com.google.android.gms.internal.cast.l0_2
import formfield.FieldState
import signup.RegistrationGateway
import signup.RegistrationRepository
import validation.isValidEmailLength
import validation.isValidPasswordLength

class EnterEmailViewModel(
    registrationRepository: RegistrationRepository,
    private val stateFactory: l0_2,
    formEventSender: FormEventSenderImpl,
) : ViewModel() {
    private val registrationRepository: RegistrationGateway = registrationRepository

    private val formEventSender: FormEventSender = formEventSender

    data class UiState(
        val events: List<UiEvent> = emptyList(),
        val emailState: FieldState = FieldState.Default,
        val passwordState: FieldState = FieldState.Default,
        val isLoading: Boolean = false
    )

    sealed class UiEvent {
        /**
         * Every event reports the same NAVIGATE target, whatever its subclass.
         */
        val target = NavigationTarget.NAVIGATE

        enum class NavigationTarget {
            NAVIGATE
        }

        data class OpenExternalLink(val url: String) : UiEvent()
    }

    private val state = l0_2.U(UiState())

    fun getState(): UiState = state.value

    fun setState(newState: UiState) {
        state.value = newState
    }

    fun onEmailChanged(text: String) {
        // An email that fails the length check becomes Invalid at once, while a failing password
        // below falls back to Default instead.
        val newEmailState =  if (isValidEmailLength(text)) {FieldState.Valid } else{FieldState.Invalid}
        setState(getState().copy(emailState = newEmailState))
    }

    fun onPasswordChanged(text: String) {
        val newPasswordState = if (isValidPasswordLength(text)) {FieldState.Valid } else{FieldState.Default}
        setState(getState().copy(passwordState = newPasswordState))
    }
}
