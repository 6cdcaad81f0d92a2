/*
 * Outcome of a logout call, either success or a wrapped failure.
 */
package com.valbelio.itvplayer.core.domain.services

sealed class KratosLogoutResponse {
    object Success : KratosLogoutResponse()
    data class Error(val error: KratosCallResult.Failure) : KratosLogoutResponse()
}
