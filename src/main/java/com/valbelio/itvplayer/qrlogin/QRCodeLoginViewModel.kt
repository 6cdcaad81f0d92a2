/*
 * Runs the QR-code login flow: it resolves a login code, starts loading it, and exposes a UI state
 * plus two navigation event streams. The state starts as Loading and is replaced by package-level
 * helper lambdas that read the internal members. Navigation goes through buffered channels exposed
 * as flows, so events queue until the screen collects them. The cancel and success buttons both
 * show Loading, wait 500 ms and then request navigation to main. Try again reloads the same stored
 * code as a retry.
 */
package com.valbelio.itvplayer.qrlogin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.account.user.ObserveCurrentUserStatusUseCase
import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NetworkLoginScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NetworkLoginUserJourneyEvent
import com.valbelio.itvplayer.core.domain.services.AuthenticationService
import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags
import com.valbelio.itvplayer.core.model.web.RefreshToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class QRCodeLoginViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val authenticationService: AuthenticationService,
    internal val observeUserStatusUseCase: ObserveCurrentUserStatusUseCase,
    private val connectionInfoProvider: ConnectionInfoProvider,
    internal val userJourneyTracker: UserJourneyTracker,
    private val experimentProvider: ExperimentProvider,
    private val persistentStorageReader: PersistentStorageReader,
    internal val persistentStorageWriter: PersistentStorageWriter
) : ViewModel() {

    /**
     * Internal so the helper lambdas in this package can write the final Success or Error state.
     */
    internal val mutableUiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState = mutableUiState.asStateFlow()

    /**
     * With a buffered channel, send does not suspend while no collector is active. Because it is
     * read through receiveAsFlow, each event reaches only one collector.
     */
    private val navigateToMainChannel = Channel<Unit>(Channel.BUFFERED)
    val navigateToMain = navigateToMainChannel.receiveAsFlow()

    internal val navigateToSignInChannel = Channel<String>(Channel.BUFFERED)
    val navigateToSignIn = navigateToSignInChannel.receiveAsFlow()

    /**
     * Kept so a retry reloads the same code that init resolved.
     */
    var loginCode: String = ""

    init {
        // The navigation argument wins. An absent or empty value falls back to storage, so saved
        // "" reads the last stored code. If both are missing, "" is still loaded.
        loginCode = savedStateHandle[LOGIN_CODE] ?: ""

        if (loginCode.isEmpty()) {
            loginCode = persistentStorageReader.getLastQRLoginCode() ?: ""
        }

        loadLoginCodeData(code = loginCode)
    }

    fun onCancelButtonClick() {
        userJourneyTracker.sendUserJourneyEvent(NetworkLoginUserJourneyEvent.QRCodeErrorCancelClick)
        viewModelScope.launch {
            mutableUiState.emit(UiState.Loading)
            // Loading is emitted first, so the screen shows it during the 500 ms before the main
            // navigation event is queued.
            @Suppress("MagicNumber") delay(500)
            navigateToMainChannel.send(Unit)
        }
    }

    fun onSuccessButtonClick() {
        userJourneyTracker.sendUserJourneyEvent(NetworkLoginUserJourneyEvent.QRCodeFinishedOkClick)
        viewModelScope.launch {
            mutableUiState.emit(UiState.Loading)
            @Suppress("MagicNumber") delay(500)
            navigateToMainChannel.send(Unit)
        }
    }

    fun onTryAgainButtonClick() {
        // isRetry = true stops verifyLoginCode from sending the screen-opened event a second time.
        loadLoginCodeData(code = loginCode, isRetry = true)
    }

    private fun loadLoginCodeData(code: String, isRetry: Boolean = false) {
        viewModelScope.launch {
            // The exposure event is sent on every load, retries included.
            sendExposureEvent()
            // A signed-out user is handed to sign-in with the code; a signed-in one verifies it.
            LoginCodeStatusLambda(this@QRCodeLoginViewModel, code, isRetry)()
        }
    }

    internal fun sendExposureEvent() {
        experimentProvider.sendExposureEvent(ExperimentFlags.EXPERIMENT_QR_PAIR_CTV)
    }

    internal fun verifyLoginCode(code: String, refreshToken: RefreshToken, isRetry: Boolean) {
        // When offline, Error is set synchronously, and both tracking and validation are skipped.
        if (connectionInfoProvider.isOffline()) {
            mutableUiState.value = UiState.Error
            return
        }

        // The screen-opened event is only tracked on the first attempt
        if (!isRetry) {
            userJourneyTracker.sendScreenOpenedEvent(NetworkLoginScreenOpenedEvent.QRCodeScreenOpenedEvent)
        }

        // Either outcome replaces Loading with a final Success or Error state.
        viewModelScope.launch { PairingCodeValidationLambda(this@QRCodeLoginViewModel, code, refreshToken, isRetry)() }
    }

    companion object {
        /**
         * Key under which init looks up the login code in the SavedStateHandle.
         */
        const val LOGIN_CODE = "LOGIN_CODE"
    }
}
