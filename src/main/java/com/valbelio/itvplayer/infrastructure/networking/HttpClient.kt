package com.valbelio.itvplayer.infrastructure.networking

import io.reactivex.Single

/**
 * fire gives the caller no response or error; use call or suspendedCall when the result matters.
 */
interface HttpClient {

    /**
     * Fire http [httpRequest] and continue executing the caller function immediately,
     * whether this request has a response or not.
     */
    fun fire(httpRequest: HttpRequest)

    /**
     * Call http [httpRequest] and return its response.
     */
    fun call(httpRequest: HttpRequest): Single<HttpResponse>

    /**
     * Call http [httpRequest] as a suspending call and return its response.
     */
    suspend fun suspendedCall(httpRequest: HttpRequest): HttpResponse
}
