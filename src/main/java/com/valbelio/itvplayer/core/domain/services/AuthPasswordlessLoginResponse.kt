/*
 * Models a passwordless login outcome as one of three sealed cases: an unknown user, a success
 * carrying a pairing code, or an error.
 */
package com.valbelio.itvplayer.core.domain.services

sealed class AuthPasswordlessLoginResponse {
    data object UnknownUserError : AuthPasswordlessLoginResponse() {
        override fun toString() = "UnknownUserError"
    }

    data class Success(
        val pairingCode: String
    ) : AuthPasswordlessLoginResponse()

    data class Error(val error: String?) : AuthPasswordlessLoginResponse()
}
