/*
 * Result of a product query: a PurchaseDetailsList, nothing, or an error message.
 */
package com.valbelio.itvplayer.core.domain.billing

sealed class SubscriptionDetails {
    data class ProductList(val products: PurchaseDetailsList): SubscriptionDetails()
    data object Empty : SubscriptionDetails()
    data class Error(val errorMessage: String): SubscriptionDetails()
}
