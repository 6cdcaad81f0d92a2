/*
 * Only productId is required here; offer and base plan ids may be null.
 */
package com.valbelio.itvplayer.entities.subscription

data class RestoreSubscriptionInfo(
    val offerId: String?,
    val basePlanId: String?,
    val productId: String
)
