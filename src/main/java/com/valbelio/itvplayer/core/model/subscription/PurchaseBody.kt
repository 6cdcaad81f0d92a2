/*
 * Groups a plan type with offer, base plan and product identifiers; only offerId may be null.
 */
package com.valbelio.itvplayer.core.model.subscription

import com.valbelio.itvplayer.core.model.subscription.plans.PlanType

data class PurchaseBody(
    val planType: PlanType,
    val offerId: String?,
    val offerToken: String,
    val basePlanId: String,
    val productId: String,
)
