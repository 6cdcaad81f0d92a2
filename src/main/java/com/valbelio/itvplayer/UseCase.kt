/*
 * A suspending contract that takes params and returns a DomainResponse.
 */
package com.valbelio.itvplayer

interface UseCase<in P, out T : Any> {
    suspend fun execute(params: P): DomainResponse<T>
}
