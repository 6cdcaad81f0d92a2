/*
 * Contract for a suspending call that needs no input and returns one DomainResponse.
 */
package com.valbelio.itvplayer.domain

interface UseCaseNoParams<out T> {
    suspend operator fun invoke(): DomainResponse<T>
}
