/*
 * Holds the identifiers for moving an existing purchase onto another plan; offerId may be null.
 */
package com.valbelio.itvplayer.entities.subscription.plans

data class UpgradePlanInfo(
    val oldPurchaseToken: String,
    val offerToken: String,
    val productId: String,
    val basePlanId: String,
    val offerId: String?
)
