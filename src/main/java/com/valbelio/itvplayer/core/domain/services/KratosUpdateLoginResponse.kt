/*
 * Result of a login update, either a wrapped failure or session details.
 */
package com.valbelio.itvplayer.core.domain.services

sealed class KratosUpdateLoginResponse {
    data class Error(val error: KratosCallResult.Failure) : KratosUpdateLoginResponse()

    /**
     * Every field is nullable, so callers must check each one before use.
     */
    data class Success(
        val sessionId: String?,
        val email: String?,
        val externalId: String?,
        val sessionToken: String?,
    ) : KratosUpdateLoginResponse()
}
