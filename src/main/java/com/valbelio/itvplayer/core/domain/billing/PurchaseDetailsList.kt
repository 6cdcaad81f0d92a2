/*
 * Wraps a list of ProductDetails as a single immutable value.
 */
package com.valbelio.itvplayer.core.domain.billing

data class PurchaseDetailsList(
    val productsDetails: List<ProductDetails>
)
