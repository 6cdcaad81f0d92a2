/*
 * A sealed result type whose value is Content, Error or Loading.
 */
package com.valbelio.itvplayer

sealed class DomainResponse<out T> {
    data class Content<out T : Any>(val result: T) : DomainResponse<T>()
    data class Error(val message: String) : DomainResponse<Nothing>()
    object Loading : DomainResponse<Nothing>()
}
