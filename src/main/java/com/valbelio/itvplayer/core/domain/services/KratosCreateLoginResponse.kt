/*
 * Reduces login creation to either the new flow id or a wrapped KratosCallResult failure.
 */
package com.valbelio.itvplayer.core.domain.services

sealed class KratosCreateLoginResponse() {
    data class Success(val flowId: String) : KratosCreateLoginResponse()
    data class Error(val error: KratosCallResult.Failure) : KratosCreateLoginResponse()
}
