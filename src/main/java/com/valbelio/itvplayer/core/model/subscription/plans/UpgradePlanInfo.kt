/*
 * Holds an upgrade's old purchase token plus the target product, base plan, offer and offer token.
 */
package com.valbelio.itvplayer.core.model.subscription.plans

data class UpgradePlanInfo(
    val oldPurchaseToken: String,
    val productId: String,
    val basePlanId: String,
    val offerId: String?,
    val offerToken: String,
)
