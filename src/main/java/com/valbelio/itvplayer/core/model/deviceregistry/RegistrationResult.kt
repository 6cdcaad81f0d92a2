/*
 * Closed set of device registration outcomes, so a `when` over it can be exhaustive: success,
 * collision with its new cid, timeout, server error code or network failure.
 */
package com.valbelio.itvplayer.core.model.deviceregistry

sealed class RegistrationResult {
    data object Success : RegistrationResult()
    data class Collision(val newCid: String) : RegistrationResult()
    data object Timeout : RegistrationResult()
    data class ServerError(val errorCode: Int) : RegistrationResult()
    data class NetworkError(val error: Throwable) : RegistrationResult()
}
