package com.valbelio.itvplayer.core.domain

/**
 * Generic domain errors
 *
 */
sealed class DomainError {
  /**
   * Generics domain errors.
   * @param message readable error message
   * @param showGoToDownloadsButton boolean to show or hide go to "My Downloads" button
   */
  data class Generic(val message: String, val showGoToDownloadsButton: Boolean = false) : DomainError()

  /**
   * Error returned when no valid result was found
   *
   */
  object NoValidResult : DomainError()
}
