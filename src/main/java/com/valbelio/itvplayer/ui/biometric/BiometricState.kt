package com.valbelio.itvplayer.ui.biometric

/**
 * UI state class used to represent the authentication state.
 */
sealed class BiometricState {
    data object Cancelled : BiometricState()
    data object Lockout : BiometricState()
    data object NotEnrolled : BiometricState()
    data object NotSupported : BiometricState()
    data object Pending : BiometricState()
    data class Error(val errorMessage: String) : BiometricState()
    /**
     * The data may be null; the handler passes it on as an empty string.
     */
    data class Success(val data: String?) : BiometricState()
}
