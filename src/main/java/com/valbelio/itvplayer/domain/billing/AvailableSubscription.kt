/*
 * One purchasable subscription offer: its token, price phases, tag, trial flag and period.
 */
package com.valbelio.itvplayer.domain.billing

data class AvailableSubscription(
    val offerToken: String,
    val pricingPhase: List<PricingPhase>,
    val offerTag: OfferTag,
    val hasGoogleTrial: Boolean,
    val period: PurchasePeriod,
)
