/*
 * Wraps a domain call's outcome as loading, content holding a result, or an error.
 */
package com.valbelio.itvplayer.domain

sealed class DomainResponse<out T> {
    object Loading : DomainResponse<Nothing>()
    data class Content<out T : Any>(val result: T) : DomainResponse<T>()
    /**
     * This flag defaults to false, as does the one inside DomainError.Generic.
     */
    data class Error(val error: DomainError, val showGoToDownloadsButton: Boolean = false) : DomainResponse<Nothing>()
}
