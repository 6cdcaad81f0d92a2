/*
 * Domain view of the store billing client: it exposes purchase state, checks subscription support,
 * loads offers and purchases, launches new or upgrade purchase flows, and releases the client.
 */
package com.valbelio.itvplayer.domain.billing

import kotlinx.coroutines.flow.StateFlow

interface BillingRepository {
    /**
     * Being a StateFlow, it always holds a current PurchaseDetail for new collectors.
     */
    val purchaseState: StateFlow<PurchaseDetail>
    suspend fun isSubscriptionSupported(): Boolean
    suspend fun querySubscriptionDetails(): SubscriptionDetails
    suspend fun queryPurchases()
    fun disconnectBillingClient()
    /**
     * The activity is typed Any, so this interface names no platform class.
     */
    suspend fun subscribe(offerToken: String, activity: Any): BillingFlowResult

    suspend fun upgradeSubscription(offerToken: String, oldPurchaseToken: String, activity: Any): BillingFlowResult
}
