/*
 * Read-only pairing of purchase token, product and base plan ids, and nullable offer id.
 */
package com.valbelio.itvplayer.entities.subscription

data class ITVXSubscriptionBody(
    val purchaseToken: String,
    val productId: String,
    val basePlanId: String,
    val offerId: String?
)
