/*
 * These are the outcomes emitted by biometric authentication. Only Failed carries data: the error
 * code and the message.
 */
package com.valbelio.itvplayer.biometric

sealed class BiometricResult {

    data object Success: BiometricResult()

    data object Cancelled: BiometricResult()

    data class Failed(
        val errorCode: Int,
        val errorMessage: String
    ): BiometricResult()

    data object Lockout: BiometricResult()

    data object NotEnrolled: BiometricResult()

    data object NotSupported: BiometricResult()
}
