package com.valbelio.itvplayer.entities.subscription.plans

/**
 * Holds data related to a subscription plan, which can be one of [PlanType].
 *
 * @param basePlanId      id of the base plan.
 * @param planType        type of the plan.
 * @param offerId         id of the offer.
 * @param offerToken      token of the offer.
 * @param benefits        list of benefit / entitlement names.
 * @param price           price string.
 * @param productId       ID of the product.
 * */
data class SubscriptionBoxData(
    val planType: PlanType,
    val price: String,
    val offerId: String?,
    val offerToken: String = "",
    val productId: String,
    val benefits: List<String> = emptyList(),
    val basePlanId: String
)
