/*
 * Models subscription call outcomes as a sealed hierarchy: Success is either NoContent or Content,
 * which carries an optional response code and an untyped body, while Conflict and General are
 * singleton outcomes placed inside Error.
 */
package com.valbelio.itvplayer.entities.subscription

sealed class SubscriptionResponseStatus() {

    sealed class Success(): SubscriptionResponseStatus() {

        object NoContent : Success()

        data class Content(val responseCode: Int?, val responseBody: Any?): Success()
    }

    sealed class Error: SubscriptionResponseStatus() {

        // Nested under Error but derived directly from SubscriptionResponseStatus
        object Conflict : SubscriptionResponseStatus()

        object General : SubscriptionResponseStatus()
    }

}
