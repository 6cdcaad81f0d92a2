/*
 * Pairs an offer token with its lowest price, held as a whole number.
 */
package com.valbelio.itvplayer.domain.billing

data class GoogleSubscriptionPrice(
    val offerToken: String,
    val lowestPrice: Int,
)
