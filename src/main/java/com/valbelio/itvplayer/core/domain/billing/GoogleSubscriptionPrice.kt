/*
 * Pairs an offer token with its lowest price, held as an Int.
 */
package com.valbelio.itvplayer.core.domain.billing

data class GoogleSubscriptionPrice(
    val offerToken: String,
    val lowestPrice: Int
)
