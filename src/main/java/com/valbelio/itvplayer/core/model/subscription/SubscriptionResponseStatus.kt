package com.valbelio.itvplayer.core.model.subscription

/**
 * Sealed class containing various states of a subscription response.
 */
sealed class SubscriptionResponseStatus {
  /**
   * Sealed class representing possible success states of a response.
   */
  sealed class Success : SubscriptionResponseStatus() {
    /**
     * Success with no payload, as opposed to Content below.
     */
    data object NoContent : Success()
    /**
     * Both fields are nullable, so Content may carry neither a code nor a body.
     */
    data class Content(val responseCode: Int?, val responseBody: Any?) : Success()
  }

  sealed class Error : SubscriptionResponseStatus() {
    /**
     * Error states of a response; they extend the top-level status directly.
     */

    data object Conflict : SubscriptionResponseStatus()
    data object General : SubscriptionResponseStatus()
  }
}
