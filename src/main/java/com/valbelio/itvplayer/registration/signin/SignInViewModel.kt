package com.valbelio.itvplayer.registration.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import extensions.isEmailValid
import google.UpdateUserDataFromGoogleUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import links.LinkProvider
import login.LoginUseCase
import tracking.AnalyticsTracker
import trackingevents.Progress
import trackingevents.SignInClicked
import validation.FieldState

class SignInViewModel(
    private val userProfileSource: LinkProvider,
    private val castContext: com.google.android.gms.internal.cast.l0_2,
    private val authRepository: AuthRepository,
    private val analytics: AnalyticsTracker,
    private val loginUseCase: LoginUseCase,
    private val updateUserDataFromGoogle: UpdateUserDataFromGoogleUseCase
) : ViewModel() {

    private val uiStateFlow = com.google.android.gms.internal.cast.l0_2.U(SignInUiState())
    var lastUiState: Job? = null

    val uiState: SignInUiState
        get() = uiStateFlow.value

    fun onSignInClicked() {
        analytics.sendUserJourneyEvent(SignInClicked)
        // The new event is prepended, so the newest event always comes first and earlier events
        // stay queued.
        val events = listOf(SignInEvent.OpenExternalLink(userProfileSource.signInUrl())) + uiState.events
        updateUiState(uiState.copy(events = events))
    }

    fun validateEmailOnFocusLost(text: String) {
        // Runs on Dispatchers.Default, so the state update below is made off the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            // A disabled email field keeps its state
            if (uiState.emailState == FieldState.Disabled) return@launch
            val emailState = if (text.isEmailValid()) FieldState.Valid else FieldState.Invalid
            updateUiState(uiState.copy(emailState = emailState))
        }
    }

    /**
     * The Google user data update finishes before the who-is-watching check. The outcome is
     * prepended as a RESULT event, and loading is cleared.
     */
    suspend fun submitSocialLogin() {
        analytics.sendFormEvent(Progress)
        updateUserDataFromGoogle.execute()
        val shouldShowWhoIsWatching = loginUseCase.shouldShowWhoIsWatching()
        val events = listOf(SignInEvent.OnLoginSuccess(shouldShowWhoIsWatching)) + uiState.events
        val loadingViewState = false
        updateUiState(uiState.copy(events = events, loadingViewState = loadingViewState))
    }

    /**
     * Replaces the whole state. Callers build it with copy from uiState so untouched fields keep
     * their values.
     */
    fun updateUiState(state: SignInUiState) {
        uiStateFlow.value = state
    }

    data class SignInUiState(
        val events: List<SignInEvent> = listOf(),
        val loadingViewState: Boolean = false,
        val emailState: FieldState = FieldState.Initial,
        val passwordState: FieldState = FieldState.Initial
    )

    /**
     * type groups events: RESULT for login outcomes, NAVIGATE for opening links.
     */
    sealed class SignInEvent(val type: EventType) {

        data class OnLoginError(val errorType: LoginErrorType, val errorId: Int? = null) :
            SignInEvent(EventType.RESULT)

        data class OnLoginSuccess(val shouldShowWhoIsWatching: Boolean) :
            SignInEvent(EventType.RESULT)

        data class OpenExternalLink(val url: String) : SignInEvent(EventType.NAVIGATE)

        enum class EventType {
            RESULT,
            NAVIGATE
        }
    }
}
