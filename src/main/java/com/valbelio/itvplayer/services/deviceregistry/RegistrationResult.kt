/*
 * Represents every outcome of a device registration attempt as a sealed hierarchy, so an
 * exhaustive when must handle success, timeout, network error, server error and collision.
 */
package com.valbelio.itvplayer.services.deviceregistry

/**
 * Result of a device registration attempt.
 */
sealed class RegistrationResult {

    data object Success : RegistrationResult() {
        override fun toString() = javaClass.simpleName
    }

    data object Timeout : RegistrationResult() {
        override fun toString() = javaClass.simpleName
    }

    data class NetworkError(val error: Throwable) : RegistrationResult()

    data class ServerError(val errorCode: Int) : RegistrationResult()

    data class Collision(val newCid: String) : RegistrationResult()
}
