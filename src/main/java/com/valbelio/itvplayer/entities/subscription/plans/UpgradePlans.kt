/*
 * Describes one offered plan by identifiers, type and a price kept as text; offerId is optional.
 */
package com.valbelio.itvplayer.entities.subscription.plans

data class UpgradePlans(
    val basePlanId: String,
    val purchaseToken: String,
    val planPrice: String,
    val offerId: String?,
    val planType: PlanType,
    val productId: String
)
