package com.valbelio.itvplayer.services.coredata

import com.valbelio.itvplayer.DomainResponse

/**
 * Turns a thrown Exception into DomainResponse.Error and a returned value into
 * DomainResponse.Content. A null message becomes "Unknown Error".
 */
suspend fun <T : Any> domainResponse(function: suspend () -> T): DomainResponse<T> =
    try {
        DomainResponse.Content(function.invoke())
    } catch (e: Exception) {
        DomainResponse.Error(e.localizedMessage ?: "Unknown Error")
    }
