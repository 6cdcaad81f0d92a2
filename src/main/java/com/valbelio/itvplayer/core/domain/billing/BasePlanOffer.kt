/*
 * Holds one plan option with its pricing phases, tag, trial flag and period.
 */
package com.valbelio.itvplayer.core.domain.billing

data class BasePlanOffer(
    val offerId: String?,
    val token: String,
    val pricingPhase: List<PricingPhase>,
    val tag: Tag,
    val hasTrial: Boolean,
    val period: PurchasePeriod
)
