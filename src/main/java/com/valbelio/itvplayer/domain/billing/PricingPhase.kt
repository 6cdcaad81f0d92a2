/*
 * One pricing phase, with the price and billing period both kept as strings.
 */
package com.valbelio.itvplayer.domain.billing

data class PricingPhase(
    val formattedPrice: String,
    val billingPeriod: String,
)
