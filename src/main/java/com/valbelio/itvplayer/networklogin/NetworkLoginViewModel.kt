/*
 * Drives a screen where the user enters a pairing code, which the authentication service validates
 * against the signed-in user's refresh token. A code goes in through submitLoginCode. When the
 * user is signed in, it is validated at once. When signed out, it is parked in pendingCode and a
 * one-shot event asks the UI to open sign-in. observeUserStatus must be running for a parked code
 * to be validated once the status turns SignedIn. Progress and results are exposed as StateFlows,
 * and each outcome also sends user-journey and screen-opened tracking events.
 */
package com.valbelio.itvplayer.networklogin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.account.user.ObserveCurrentUserStatusUseCase
import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NetworkLoginScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NetworkLoginUserJourneyEvent
import com.valbelio.itvplayer.core.domain.services.AuthValidateCodeResponse
import com.valbelio.itvplayer.core.domain.services.AuthenticationService
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.core.model.web.RefreshToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@HiltViewModel
class NetworkLoginViewModel @Inject constructor(
    private val authenticationService: AuthenticationService,
    private val observeUserStatusUseCase: ObserveCurrentUserStatusUseCase,
    private val connectionInfoProvider: ConnectionInfoProvider,
    private val userJourneyTracker: UserJourneyTracker,
) : ViewModel() {
    /**
     * Holds the code waiting for the user to sign in. It is cleared when the service answers,
     * success or error, and by clearState.
     */
    var pendingCode: String? = null

    /** Whether the user is signed in now. */
    val isSignedIn: Boolean
        get() = observeUserStatusUseCase.userStatus.value is UserStatus.SignedIn

    private val mutableUiState = MutableStateFlow<UiState>(UiState.Pending)
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    private val mutableShowPrompt = MutableStateFlow(false)
    val showPrompt: StateFlow<Boolean> = mutableShowPrompt.asStateFlow()

    private val mutableLoginCode = MutableStateFlow("")
    val loginCode: StateFlow<String> = mutableLoginCode.asStateFlow()

    /**
     * Buffered so a navigation request sent before the UI starts collecting is held rather than
     * lost. receiveAsFlow hands each request to a single collector, once.
     */
    private val navigateChannel = Channel<Unit>(Channel.BUFFERED)
    val navigateToSignIn: Flow<Unit> = navigateChannel.receiveAsFlow()

    /**
     * When online it returns right away, because validation runs in its own coroutine in
     * viewModelScope. The retry flag only chooses between the Retry and Confirm variants of the
     * tracked events.
     */
    private suspend fun verifyLoginCode(code: String, refreshToken: RefreshToken, retry: Boolean) {
        if (!connectionInfoProvider.isOffline()) {
            // As a separate launch, this job is not cancelled when the collectLatest block in
            // observeUserStatus moves on to a newer status.
            viewModelScope.launch {
            mutableUiState.value = UiState.Loading
            when(val response = authenticationService.validateCode(code, refreshToken)) {
                is AuthValidateCodeResponse.Error -> {
                    // A null error message is reported to tracking as "unknown error".
                    val errorType = response.error ?: "unknown error"

                    if(retry) userJourneyTracker.sendUserJourneyEvent(
                        NetworkLoginUserJourneyEvent.NetworkLoginPairingRetryFailure(errorType)
                    )
                    else userJourneyTracker.sendUserJourneyEvent(
                        NetworkLoginUserJourneyEvent.NetworkLoginPairingConfirmFailure(errorType)
                    )

                    // Suspends once so other coroutines waiting on the same dispatcher can run
                    // between the journey event and the screen-opened event.
                    yield()
                    userJourneyTracker.sendScreenOpenedEvent(
                        NetworkLoginScreenOpenedEvent.NetworkLoginErrorOpenedEvent
                    )
                    mutableUiState.value = UiState.Error(ErrorType.API)
                    pendingCode = null
                }
                is AuthValidateCodeResponse.Success -> {
                    if(retry) userJourneyTracker.sendUserJourneyEvent(
                        NetworkLoginUserJourneyEvent.NetworkLoginPairingRetrySuccess
                    )
                    else userJourneyTracker.sendUserJourneyEvent(
                        NetworkLoginUserJourneyEvent.NetworkLoginPairingConfirmSuccess
                    )

                    yield()
                    userJourneyTracker.sendScreenOpenedEvent(
                        NetworkLoginScreenOpenedEvent.NetworkLoginFinishedOpenedEvent
                    )
                    mutableUiState.value = UiState.Success
                    pendingCode = null
                }
            }
            }
        } else {
            // When offline, no request is made and the failure reason is reported as "offline".
            if(retry) userJourneyTracker.sendUserJourneyEvent(
                NetworkLoginUserJourneyEvent.NetworkLoginPairingRetryFailure("offline")
            )
            else userJourneyTracker.sendUserJourneyEvent(
                NetworkLoginUserJourneyEvent.NetworkLoginPairingConfirmFailure("offline")
            )

            yield()
            userJourneyTracker.sendScreenOpenedEvent(
                NetworkLoginScreenOpenedEvent.NetworkLoginErrorOpenedEvent
            )
            mutableUiState.value = UiState.Error(ErrorType.NETWORK)
        }
    }

    /**
     * Resets the prompt, entered code, parked code and state. Because the state goes back to
     * Pending, the next submit is not treated as a retry.
     */
    fun clearState() {
        setShowPrompt(false)
        setLoginCode("")
        pendingCode = null
        mutableUiState.value = UiState.Pending
    }

    /**
     * Each call starts another collector. collectLatest drops unfinished work for a status that
     * has since been replaced.
     */
    fun observeUserStatus() {
        viewModelScope.launch {
            observeUserStatusUseCase.userStatus.collectLatest {
                // A code entered while signed out is verified once the user signs in
                if (it is UserStatus.SignedIn) {
                    pendingCode?.let { code ->
                        verifyLoginCode(code, it.user.refreshToken, retry = false)
                    }
                }
            }
        }
    }

    fun setLoginCode(code: String) {
        mutableLoginCode.value = code
    }

    fun setShowPrompt(showPrompt: Boolean) {
        mutableShowPrompt.value = showPrompt
        if (showPrompt) {
            userJourneyTracker.sendScreenOpenedEvent(NetworkLoginScreenOpenedEvent.NetworkLoginPairingOpenedEvent)
        }
    }

    /**
     * Example: if a first submit ends in Error(API), the next submit sees wasError as true, so the
     * Retry success or failure event is sent instead of Confirm.
     */
    fun submitLoginCode(code: String) {
        viewModelScope.launch {
            // Read before the state is set to Loading below; read afterwards, it would always be
            // false.
            val wasError = uiState.value is UiState.Error
            mutableUiState.value = UiState.Loading
            // Looks only at the current status. A code submitted while the status is Loading is
            // not stored, and the state stays Loading.
            when (val status = observeUserStatusUseCase.userStatus.first()) {
                is UserStatus.SignedIn -> {
                    verifyLoginCode(code, status.user.refreshToken, wasError)
                }
                is UserStatus.SignedOut -> {
                    // Picked up by observeUserStatus once the user signs in, then validated with
                    // retry false.
                    pendingCode = code
                    mutableUiState.value = UiState.Loading
                    navigateChannel.send(Unit)
                }
                is UserStatus.Loading -> mutableUiState.value = UiState.Loading
            }
        }
    }

    /**
     * Pending and Loading both count as cancelling the pairing prompt.
     */
    fun trackNetworkLoginOnDismiss() {
        uiState.value.let {
            when (it) {
                is UiState.Error -> userJourneyTracker.sendUserJourneyEvent(
                    NetworkLoginUserJourneyEvent.NetworkLoginErrorCancelClick
                )
                is UiState.Success -> userJourneyTracker.sendUserJourneyEvent(
                    NetworkLoginUserJourneyEvent.NetworkLoginFinishedOkClick
                )
                else -> userJourneyTracker.sendUserJourneyEvent(
                    NetworkLoginUserJourneyEvent.NetworkLoginPairingCancelClick
                )
            }
        }
    }
}
