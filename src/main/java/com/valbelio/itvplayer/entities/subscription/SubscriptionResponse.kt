/*
 * Wraps a single SubscriptionResponseStatus as the result of a subscription call.
 */
package com.valbelio.itvplayer.entities.subscription

data class SubscriptionResponse (
    val responseStatus : SubscriptionResponseStatus
)
