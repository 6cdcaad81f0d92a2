/*
 * Failure kinds a domain call can report: a generic message, optionally offering a jump to
 * downloads, or no valid result.
 */
package com.valbelio.itvplayer.domain

sealed class DomainError {
    data class Generic(val message: String, val showGoToDownloadsButton: Boolean = false) : DomainError()
    object NoValidResult : DomainError()
}
