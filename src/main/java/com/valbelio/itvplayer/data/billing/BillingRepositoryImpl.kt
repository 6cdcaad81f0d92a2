/*
 * Implements the domain billing repository by handing each call to BillingClientWrapper, which
 * owns the billing client and the purchase state flow returned by getPurchaseState. Activities
 * arrive typed as Any and are cast to Activity before reaching the wrapper. The subscription
 * support check first makes sure a connection exists through connectIfNeeded and only then asks
 * the client about the SUBSCRIPTIONS feature.
 */
package com.valbelio.itvplayer.data.billing

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.valbelio.itvplayer.domain.billing.BillingFlowResult
import com.valbelio.itvplayer.domain.billing.BillingRepository
import com.valbelio.itvplayer.domain.billing.PurchaseDetail
import com.valbelio.itvplayer.domain.billing.SubscriptionDetails
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@ViewModelScoped
class BillingRepositoryImpl @Inject constructor(
    private val billingClientWrapper: BillingClientWrapper
) : BillingRepository {

    suspend fun isBillingClientConnected(): Boolean {
        return billingClientWrapper.connectIfNeeded()
    }
    override fun disconnectBillingClient() {
        return billingClientWrapper.billingClient.endConnection()
    }

    override fun getPurchaseState(): StateFlow<PurchaseDetail?> =
        billingClientWrapper.purchases

    override suspend fun querySubscriptionDetails(): SubscriptionDetails? {
        return billingClientWrapper.querySubscriptionDetails()
    }

    override suspend fun queryPurchases() {
        billingClientWrapper.queryPurchases()
    }

    override suspend fun subscribe(offerToken: String, activity: Any): BillingFlowResult {
        // The caller must pass a real Activity, because any other object makes this cast throw
        // ClassCastException.
        return billingClientWrapper.subscribe(offerToken, activity as Activity)
    }

    override suspend fun upgradeSubscription(
        offerToken: String,
        oldPurchaseToken: String,
        activity: Any
    ): BillingFlowResult {
        return billingClientWrapper.upgradeSubscription(offerToken, oldPurchaseToken, activity as Activity)
    }

    override suspend fun isSubscriptionSupported(): Boolean {
        // If connecting fails, this returns false without asking the client about the feature.
        if (!isBillingClientConnected()) return false

        val result =
            billingClientWrapper.billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)

        // Any response code other than OK gives false after logging the debug message.
        return if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            true
        } else {
            Log.d(
                "BillingRepositoryImpl",
                "isSubscriptionSupported() error: ${result.debugMessage}"
            )
            false
        }
    }
}
