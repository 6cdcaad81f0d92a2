/*
 * Turns the password step into login calls and tracking events, and exposes the outcome as Compose
 * state that the screen reads. A submit sets loading, runs LoginUseCase in viewModelScope, and
 * then appends either a success or a failure event. Every tracking event carries the source read
 * from the route. Stored passwords are read and written through CredentialManagerWrapper, outside
 * the login flow.
 */
package com.valbelio.itvplayer.registration.signin

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.credentialmanager.CredentialManagerWrapper
import com.valbelio.itvplayer.core.domain.account.EmailAndPasswordValidator
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SignInRegistrationScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent
import com.valbelio.itvplayer.core.domain.infrastructure.networking.ApiTimeoutException
import com.valbelio.itvplayer.core.domain.infrastructure.networking.NetworkException
import com.valbelio.itvplayer.core.domain.infrastructure.networking.NoNetworkException
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.profile.WhoIsWatchingCheck
import com.valbelio.itvplayer.core.domain.registration.LoginUseCase
import com.valbelio.itvplayer.core.domain.session.AccountInvalidDetailsException
import com.valbelio.itvplayer.core.domain.session.AccountLockoutException
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The sign-in (welcome back) screen's state: signs the user in with the email from the route and
 * the typed password through [LoginUseCase]. Outcomes are queued as [Event]s until the screen
 * handles them ([eventHandled]).
 */
@HiltViewModel
class SignInViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val loginUseCase: LoginUseCase,
    private val whoIsWatchingCheck: WhoIsWatchingCheck,
    private val userJourneyTracker: UserJourneyTracker,
    private val credentialManagerWrapper: CredentialManagerWrapper,
    private val validator: EmailAndPasswordValidator,
) : ViewModel() {

    // The route declares "source" with an enum default, so it arrives as a LoginSource.
    private val source: LoginSource = savedStateHandle.get<LoginSource>("source") ?: LoginSource.UNSET

    /**
     * Each change replaces the whole state through copy, so Compose sees every update. The private
     * setter keeps all writes inside this class.
     */
    var uiState by mutableStateOf(SignInUiState())
        private set

    /** A new password is typed: a failure shown for the last one no longer applies. */
    fun onPasswordUpdated(password: String) {
        // Clears RESULT events only when a failure is showing and the field is not empty. For
        // example, with events [SignInFailure] typing "a" removes the failure, but clearing the
        // field to "" keeps it.
        if (uiState.events.any { it is Event.SignInFailure } && password.isNotEmpty()) {
            eventHandled(Event.EventType.RESULT)
        }
    }

    /**
     * Maps the validator's boolean to one of only two field states; this method never produces any
     * other state.
     */
    fun validatePassword(password: String): InputFieldState =
        if (validator.isPasswordValid(password)) InputFieldState.Success else InputFieldState.ValidationError

    /** The password the user saved for the app, or null when none is offered. */
    suspend fun getSavedPassword(context: Context): String? = suspendCancellableCoroutine { continuation ->
        credentialManagerWrapper.getCredentials(context) { _, password ->
            if (continuation.isActive) continuation.resume(password)
        }
    }

    /**
     * Passes straight through to the wrapper and returns nothing, so the caller gets no success or
     * failure signal.
     */
    fun saveCredentials(context: Context, email: String, password: String) {
        credentialManagerWrapper.saveCredentials(context, email, password)
    }

    /**
     * Must be called from the main thread, because the loading check and the set below rely on
     * running before the launched coroutine.
     */
    fun onPasswordSubmitted(email: String, password: String) {
        // Ignores repeat taps while a login is in flight, so only one login call runs at a time.
        if (uiState.loading) return
        userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.SignInFormSubmitEvent(source))
        // Set synchronously before launch, so a second tap in the same frame already sees loading
        // as true.
        uiState = uiState.copy(loading = true)
        viewModelScope.launch {
            // Failures come back inside the Result, and exceptionOrNull below tells the two
            // outcomes apart.
            val result = loginUseCase.login(email, password)
            val error = result.exceptionOrNull()
            val event = if (error == null) {
                userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.SignInFormSuccessEvent(source))
                Event.SignInSuccess(
                    shouldShowWhoIsWatching = whoIsWatchingCheck.shouldShowWhoIsWatching(true, false),
                    isFromManualSignIn = true,
                )
            } else {
                // Tracking distinguishes four cases: invalid details, lockout, the three
                // network-type exceptions together, and everything else. The last case carries the
                // error message, or an empty string when it is null.
                userJourneyTracker.sendUserJourneyEvent(
                    when (error) {
                        is AccountInvalidDetailsException -> SignInRegistrationUserJourneyEvent.SignInInvalidCredentialsFormErrorEvent(source)
                        is AccountLockoutException -> SignInRegistrationUserJourneyEvent.SignInAccountLockedFormErrorEvent(source)
                        is NetworkException, is NoNetworkException, is ApiTimeoutException ->
                            SignInRegistrationUserJourneyEvent.SignInNetworkFormErrorEvent(source)
                        else -> SignInRegistrationUserJourneyEvent.SignInGenericErrorEvent(source, error.message.orEmpty())
                    },
                )
                // Only invalid details count as an input error. Lockout, network and any other
                // error all map to OTHER.
                Event.SignInFailure(
                    if (error is AccountInvalidDetailsException) {
                        Event.SignInFailure.ErrorType.INPUT_ERROR
                    } else {
                        Event.SignInFailure.ErrorType.OTHER
                    },
                )
            }
            // Reads uiState again after the suspension, so any event appended meanwhile (for
            // example, OpenForgottenPassword) is kept. Loading is cleared on both outcomes.
            uiState = uiState.copy(events = uiState.events + event, loading = false)
        }
    }

    fun eventHandled(type: Event.EventType) {
        // Removes every event of that type at once. For example, [SignInFailure,
        // OpenForgottenPassword] handled with RESULT leaves [OpenForgottenPassword].
        uiState = uiState.copy(events = uiState.events.filterNot { it.type == type })
    }

    fun forgotPasswordClicked() {
        userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.SignInForgotPasswordClick(source))
        // Each click appends another entry, so repeated clicks queue duplicates until NAVIGATE is
        // handled.
        uiState = uiState.copy(events = uiState.events + Event.OpenForgottenPassword)
    }

    /** "Not you?": the user goes back to correct the email (the route's back). */
    fun onFixEmailClicked() {
        // Only records the tap and leaves uiState unchanged.
        userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.SignInNotYouClick(source))
    }

    fun sendScreenOpenedEvent() {
        userJourneyTracker.sendScreenOpenedEvent(SignInRegistrationScreenOpenedEvent.SignInScreenOpenedEvent(source))
    }

    /**
     * Events is a list rather than a single value, so a result and a navigation can be pending
     * together.
     */
    data class SignInUiState(
        val events: List<Event> = emptyList(),
        val loading: Boolean = false,
    )

    sealed class Event(val type: EventType) {
        /**
         * The type groups events for eventHandled, so results can be cleared without dropping a
         * pending navigation, and the reverse.
         */
        enum class EventType { RESULT, NAVIGATE }

        data class SignInSuccess(
            val shouldShowWhoIsWatching: Boolean,
            val isFromManualSignIn: Boolean,
        ) : Event(EventType.RESULT)

        data class SignInFailure(val errorType: ErrorType) : Event(EventType.RESULT) {
            enum class ErrorType { INPUT_ERROR, OTHER }
        }

        data object OpenForgottenPassword : Event(EventType.NAVIGATE)
    }
}
