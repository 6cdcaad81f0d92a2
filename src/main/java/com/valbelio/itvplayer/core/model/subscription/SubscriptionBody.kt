/*
 * Pairs a purchase token with its product, base plan and optional offer.
 */
package com.valbelio.itvplayer.core.model.subscription

data class SubscriptionBody(
    val purchaseToken: String,
    val productId: String,
    val basePlanId: String,
    val offerId: String?,
)
