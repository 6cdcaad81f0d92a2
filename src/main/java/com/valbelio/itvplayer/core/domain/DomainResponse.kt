package com.valbelio.itvplayer.core.domain

/**
 * A Domain response used to send data from Domain to ViewModel.
 *
 * If an Error is inside, it means that the Ui should display an Error state.
 * If a Content is inside, the UI should display the content.
 * If a Loading is inside, the UI should display a loading state.
 *
 */
sealed class DomainResponse<out T> {
  /**
   * Content data
   *
   * @param T content type
   * @property result
   */
  data class Content<out T : Any>(val result: T) : DomainResponse<T>()

  /**
   * Error ocurred.
   *
   * @property error Error that occurred.
   */
  data class Error(val error: DomainError, val showGoToDownloadsButton: Boolean = false) : DomainResponse<Nothing>() {
    /**
     * Wraps the message in DomainError.Generic. showGoToDownloadsButton stays false on both the
     * error and this wrapper.
     */
    constructor(message: String) : this(DomainError.Generic(message))
  }

  /**
   * Because T is declared out, this Nothing-typed object can stand in for any DomainResponse<T>.
   */
  object Loading : DomainResponse<Nothing>()
}
