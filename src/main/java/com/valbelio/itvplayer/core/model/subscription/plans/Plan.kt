/*
 * Describes one plan by product, base plan and optional offer id, with a price string, a trial
 * flag, separate benefits with and without a trial, and optional offers.
 */
package com.valbelio.itvplayer.core.model.subscription.plans

data class Plan(
    val planType: PlanType,
    val productId: String,
    val basePlanId: String,
    val offerId: String?,
    val hasTrials: Boolean,
    val developerDeterminedOffers: List<DeveloperDeterminedOffer>? = null,
    val benefitsWithTrial: List<String>? = null,
    val benefitsWithoutTrial: List<String>? = null,
    val basePlanPrice: String
)
