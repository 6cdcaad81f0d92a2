/*
 * Adapts an Amazon purchase to PurchaseDetailContent, passing amazonUserId as the token and always
 * marking it acknowledged.
 */
package com.valbelio.itvplayer.core.domain.billing

data class AmazonPurchaseDetailContent(
    val amazonUserId: String,
    val receiptId: String,
    val purchaseDate: Long
) : PurchaseDetailContent(
    token = amazonUserId,
    isAcknowledged = true
)
