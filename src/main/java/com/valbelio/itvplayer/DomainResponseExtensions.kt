/*
 * Wraps a suspending call's result as Content, or any Exception as Error.
 */
package com.valbelio.itvplayer

suspend fun <T : Any> domainResponse(function: suspend () -> T): DomainResponse<T> = try {
    DomainResponse.Content(function())
} catch (exception: Exception) {
    DomainResponse.Error(exception.localizedMessage ?: "Unknown Error")
}
