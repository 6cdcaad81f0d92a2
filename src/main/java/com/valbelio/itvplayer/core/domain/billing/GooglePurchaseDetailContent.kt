package com.valbelio.itvplayer.core.domain.billing

data class GooglePurchaseDetailContent(
    val originalJson: String,
    val orderId: String?,
    val purchaseToken: String,
    val products: List<String>,
    val obfuscatedUserId: String?,
    val isAcknowledged: Boolean
) : PurchaseDetailContent(obfuscatedUserId, isAcknowledged)
