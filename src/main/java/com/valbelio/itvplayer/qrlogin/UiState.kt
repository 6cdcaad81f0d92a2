package com.valbelio.itvplayer.qrlogin

/**
 * What the QR code login screen shows: Loading is the initial state, Success and Error end a pairing attempt.
 */
sealed class UiState {
    data object Loading : UiState()
    data object Success : UiState()
    data object Error : UiState()
}
