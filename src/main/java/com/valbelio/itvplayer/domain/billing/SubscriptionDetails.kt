/*
 * Holds a subscription lookup's outcome: empty, a purchase details list, or an error message.
 */
package com.valbelio.itvplayer.domain.billing

sealed class SubscriptionDetails {
    object Empty : SubscriptionDetails()
    data class ProductList(val products: PurchaseDetailsList) : SubscriptionDetails()
    data class Error(val errorMessage: String) : SubscriptionDetails()
}
