package com.valbelio.itvplayer.entities.subscription.plans

/**
 * Holds the billing and view model information for a given plan.
 *
 * @param basePlanId      id of the base plan.
 * @param offerId         id of the offer.
 * @param productId       id of the product.
 * @param planType        type of the plan.
 * @param hasTrials       if the plan offers a trial period.
 * @param benefits        list of benefit / entitlement names.
 * @param planPrice      price string.
 * */
data class Plan(
    val basePlanId: String,
    val offerId: String?,
    val productId: String,
    val hasTrials: Boolean,
    val benefits: List<String> = emptyList(),
    val planPrice: String,
    val planType: PlanType
)
