/*
 * Holds one pricing phase as display strings: the formatted price and the billing period.
 */
package com.valbelio.itvplayer.core.domain.billing

data class PricingPhase(
    val formattedPrice: String,
    val billingPeriod: String
)
