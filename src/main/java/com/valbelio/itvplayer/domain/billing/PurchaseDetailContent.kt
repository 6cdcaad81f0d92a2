/*
 * Holds one purchase's raw JSON, order id, token and list of product ids.
 */
package com.valbelio.itvplayer.domain.billing

data class PurchaseDetailContent(
    val originalJson: String,
    val orderId: String,
    val purchaseToken: String,
    val products: List<String>,
)
