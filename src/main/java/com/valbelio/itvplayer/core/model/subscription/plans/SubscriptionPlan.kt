/*
 * Holds one plan's identifiers, optional offer, end date and benefits, plus a token that defaults
 * to empty.
 */
package com.valbelio.itvplayer.core.model.subscription.plans

data class SubscriptionPlan(
    val planType: PlanType,
    val productId: String,
    val basePlanId: String,
    val offerId: String?,
    val endDate: Long?,
    val benefits: List<String>?,
    val basePlanPrice: String,
    val token: String = ""
)
