/*
 * Groups a product's base plans and offers into separate monthly and annual lists.
 */
package com.valbelio.itvplayer.core.domain.billing

data class ProductDetails(
    val name: String,
    val productId: String,
    val monthlyBasePlanAndOffers: List<BasePlanOffer>,
    val annualBasePlanAndOffers: List<BasePlanOffer>
)
