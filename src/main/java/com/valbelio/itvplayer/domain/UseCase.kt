/*
 * Contract for a suspending, parameterised call that returns one DomainResponse.
 */
package com.valbelio.itvplayer.domain

interface UseCase<in P, out T> {
    /**
     * This invoke is not an operator, so callers must write invoke(params) in full.
     */
    suspend fun invoke(params: P): DomainResponse<T>
}
