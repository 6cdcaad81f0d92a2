package com.valbelio.itvplayer.core.domain.infrastructure.networking

/**
 * fire gives the caller no response or error; use suspendedCall when the result matters.
 */
interface HttpClient {

    /**
     * Fire http [httpRequest] and continue executing the caller function immediately,
     * whether this request has a response or not.
     */
    fun fire(httpRequest: HttpRequest)

    /**
     * Call http [httpRequest] as a suspending call and return its response.
     */
    suspend fun suspendedCall(httpRequest: HttpRequest): HttpResponse
}
