/*
 * Read-only pair holding a purchase token and a subscription item string.
 */
package com.valbelio.itvplayer.entities.subscription

data class SubscriptionBody(
    val purchaseToken: String,
    val subscriptionItem: String
)
