/*
 * Read-only purchase data: plan type, offer token, product and base plan ids, and nullable offer
 * id.
 */
package com.valbelio.itvplayer.entities.subscription

import com.valbelio.itvplayer.entities.subscription.plans.PlanType

data class PurchaseBody(
    val planType: PlanType,
    val offerId: String?,
    val offerToken: String,
    val basePlanId: String,
    val productId: String
)
