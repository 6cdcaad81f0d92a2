/*
 * Represents a call outcome as either a Success holding the typed body or a Failure case for an
 * HTTP response, an account error or a thrown exception.
 */
package com.valbelio.itvplayer.core.domain.services

sealed interface KratosCallResult<out T> {

    data class Success<T>(
        val body: T
    ) : KratosCallResult<T>

    /**
     * Failure is typed over Nothing, so with covariant T any failure can stand for a
     * KratosCallResult of any body type.
     */
    sealed interface Failure : KratosCallResult<Nothing> {
        data class RequiresRegistration(
            val code: Int,
            val flowId: String?,
            val uiAction: String?,
            val message: String?,
            val rawBody: String?,
            val requestId: String?
        ) : Failure

        data class AccountError(
            val id: Int
        ) : Failure

        data class Http(
            val code: Int,
            val message: String?,
            val rawBody: String?,
            val requestId: String?
        ) : Failure

        /**
         * These three cases carry the caught Throwable instead of a status code.
         */
        data class Network(val throwable: Throwable) : Failure
        data class Timeout(val throwable: Throwable) : Failure
        data class Unknown(val throwable: Throwable) : Failure
    }
}
