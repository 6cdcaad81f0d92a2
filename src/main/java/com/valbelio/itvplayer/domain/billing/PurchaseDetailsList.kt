/*
 * Wraps a list of ProductDetails so it can be passed as one value.
 */
package com.valbelio.itvplayer.domain.billing

data class PurchaseDetailsList(
    val productsDetails: List<ProductDetails>,
)
