/*
 * Holds one product's identifier, display name and the list of subscription offers available for
 * it.
 */
package com.valbelio.itvplayer.domain.billing

data class ProductDetails(
    val subscriptionOfferDetails: List<AvailableSubscription>,
    val productId: String,
    val name: String,
)
