package com.valbelio.itvplayer.domain.core

import com.valbelio.itvplayer.domain.DomainError
import com.valbelio.itvplayer.domain.DomainResponse

/**
 * Method that wraps a use case response in DomainResponse.Content.
 * Any exception is wrapped in DomainResponse.Error.
 */
suspend fun <T> domainResponse(function: suspend () -> T): DomainResponse<T> {
    // If the exception has no localized message, the error carries the fixed text "Unknown Error"
    // instead.
    return try {
        DomainResponse.Content(function())
    } catch (e: Exception) {
        DomainResponse.Error(DomainError.Generic(e.localizedMessage ?: "Unknown Error"))
    }
}
