/*
 * Groups one upgrade option's plan type, ids, nullable offer id, token and price.
 */
package com.valbelio.itvplayer.core.model.subscription.plans

data class UpgradePlans(
    val planType: PlanType,
    val productId: String,
    val basePlanId: String,
    val offerId: String?,
    val purchaseToken: String,
    val planPrice: String,
)
