/*
 * A code validation result is either a bare success or an error whose message may be null.
 */
package com.valbelio.itvplayer.core.domain.services

sealed class AuthValidateCodeResponse {
    data object Success : AuthValidateCodeResponse() {
        override fun toString() = "Success"
    }

    data class Error(
        val error: String?
    ) : AuthValidateCodeResponse()
}
