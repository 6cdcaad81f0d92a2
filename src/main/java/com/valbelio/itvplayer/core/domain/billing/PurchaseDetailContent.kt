package com.valbelio.itvplayer.core.domain.billing

/**
 * One purchase reported by the store: token is the store's user or purchase reference sent to the
 * subscription service.
 */
sealed class PurchaseDetailContent(val token: String?, isAcknowledged: Boolean) {
    val isPurchaseAcknowledged: Boolean = isAcknowledged
}
