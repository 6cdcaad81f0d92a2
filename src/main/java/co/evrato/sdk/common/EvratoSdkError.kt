package co.evrato.sdk.common

import co.evrato.sdk.common.models.ErrorType

/**
 * An SDK failure of a known kind, with the exception that caused it when there is one.
 */
class EvratoSdkError(
    val errorType: ErrorType,
    cause: Throwable? = null
) : Exception("Evrato SDK error: $errorType", cause)
