/*
 * Reads the current user status once and routes the login code. A signed-in user goes straight to
 * code verification with their refresh token. A signed-out user is sent to sign in, and the code
 * is stored for later.
 */
package com.valbelio.itvplayer.qrlogin

import com.valbelio.itvplayer.core.model.user.UserStatus
import kotlinx.coroutines.flow.first

class LoginCodeStatusLambda(
    private val viewModel: QRCodeLoginViewModel,
    private val loginCode: String,
    private val retry: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.mutableUiState.value = UiState.Loading
        // first() takes only the current status, so later status changes do not run this again.
        when (val status = viewModel.observeUserStatusUseCase.userStatus.first()) {
            is UserStatus.Loading -> viewModel.mutableUiState.value = UiState.Loading
            is UserStatus.SignedIn ->
                viewModel.verifyLoginCode(loginCode, status.user.refreshToken, retry)
            is UserStatus.SignedOut -> {
                viewModel.navigateToSignInChannel.send(loginCode)
                viewModel.persistentStorageWriter.setLastQRLoginCode(loginCode)
            }
        }
    }
}
