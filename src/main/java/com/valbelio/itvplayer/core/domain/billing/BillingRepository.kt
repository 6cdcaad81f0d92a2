package com.valbelio.itvplayer.core.domain.billing

import kotlinx.coroutines.flow.StateFlow

/**
 * The app store's subscription billing (Google Play or Amazon): what the user bought, the plans on
 * offer, and starting a purchase or an upgrade.
 */
interface BillingRepository {
    val purchaseState: StateFlow<PurchaseDetail?>
    suspend fun queryPurchases()
    suspend fun querySubscriptionDetails(): Result<SubscriptionDetails>
    suspend fun subscribe(offerToken: String, billingUserId: String): BillingFlowResult
    suspend fun upgradeSubscription(offerToken: String, oldPurchaseToken: String, billingUserId: String): BillingFlowResult
    fun disconnectBillingClient()
    suspend fun isSubscriptionSupported(): Boolean
    fun resetPurchases()
}
