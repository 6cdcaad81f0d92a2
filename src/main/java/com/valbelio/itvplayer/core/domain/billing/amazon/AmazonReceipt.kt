/*
 * Carries an Amazon receipt's id, the Amazon user id, the purchase time and whether the purchase
 * was cancelled.
 */
package com.valbelio.itvplayer.core.domain.billing.amazon

data class AmazonReceipt(
    val receiptId: String,
    val amazonUserId: String,
    val purchaseDate: Long,
    val isCancelled: Boolean,
)
