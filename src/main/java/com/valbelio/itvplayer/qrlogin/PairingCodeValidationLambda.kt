/*
 * Checks a pairing code with the authentication service using the user's refresh token. It reports
 * the result to tracking and sets the view model's UI state to Success or Error. The retry flag
 * only picks which journey event is sent. The stored QR login code is cleared afterwards.
 */
package com.valbelio.itvplayer.qrlogin

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NetworkLoginScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NetworkLoginUserJourneyEvent
import com.valbelio.itvplayer.core.domain.services.AuthValidateCodeResponse
import com.valbelio.itvplayer.core.model.web.RefreshToken
import kotlinx.coroutines.yield

class PairingCodeValidationLambda(
    private val viewModel: QRCodeLoginViewModel,
    private val pairingCode: String,
    private val refreshToken: RefreshToken,
    private val retry: Boolean,
) {
    suspend operator fun invoke() {
        // Loading stays visible for the whole service call and the tracking calls. The final state
        // is set only after both branches finish.
        viewModel.mutableUiState.value = UiState.Loading
        val newState = when (val result = viewModel.authenticationService.validateCode(
            pairingCode,
            refreshToken,
        )) {
            is AuthValidateCodeResponse.Success -> {
                viewModel.userJourneyTracker.sendUserJourneyEvent(
                    if (retry) NetworkLoginUserJourneyEvent.QRCodeErrorTryAgainSuccess
                    else NetworkLoginUserJourneyEvent.QRCodePairSuccess,
                )
                // yield() lets other waiting coroutines run between the journey event and the
                // screen-opened event.
                yield()
                viewModel.userJourneyTracker.sendScreenOpenedEvent(
                    NetworkLoginScreenOpenedEvent.QRCodeSuccessScreenEvent,
                )
                viewModel.sendExposureEvent()
                UiState.Success
            }
            is AuthValidateCodeResponse.Error -> {
                viewModel.userJourneyTracker.sendUserJourneyEvent(
                    if (retry) NetworkLoginUserJourneyEvent.QRCodeErrorTryAgainFailure
                    else NetworkLoginUserJourneyEvent.QRCodePairFailure,
                )
                yield()
                viewModel.userJourneyTracker.sendScreenOpenedEvent(
                    NetworkLoginScreenOpenedEvent.QRCodeErrorScreenEvent,
                )
                UiState.Error
            }
        }
        // One assignment covers both outcomes, so the state changes only after the chosen branch
        // has sent all of its events.
        viewModel.mutableUiState.value = newState
        // The saved code is cleared after both success and error. A code stored for a signed-out
        // user does not remain after this attempt.
        viewModel.persistentStorageWriter.setLastQRLoginCode("")
    }
}
