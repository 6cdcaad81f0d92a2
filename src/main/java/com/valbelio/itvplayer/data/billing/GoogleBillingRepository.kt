/*
 * Implements BillingRepository by forwarding each call to the injected GoogleBillingClient. Only
 * the subscription-details query runs through safeApiCallImproved on the injected dispatcher and
 * returns a Result; purchase updates come from the client's StateFlow.
 */
package com.valbelio.itvplayer.data.billing

import com.valbelio.itvplayer.core.domain.billing.BillingFlowResult
import com.valbelio.itvplayer.core.domain.billing.BillingRepository
import com.valbelio.itvplayer.core.domain.billing.PurchaseDetail
import com.valbelio.itvplayer.core.domain.billing.SubscriptionDetails
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow

@Singleton
class GoogleBillingRepository @Inject constructor(
    private val billingClient: GoogleBillingClient,
    private val ioDispatcher: CoroutineDispatcher
) : BillingRepository {

    override suspend fun queryPurchases() {
        billingClient.queryPurchases()
    }

    /**
     * Unlike the other suspend calls here, this one goes through safeApiCallImproved with
     * ioDispatcher, so callers get a Result instead of the raw details.
     */
    override suspend fun querySubscriptionDetails(): Result<SubscriptionDetails> =
        safeApiCallImproved(ioDispatcher) {
            billingClient.querySubscriptionDetails()
        }

    /**
     * The client's BillingFlowResult is passed back unchanged, without the Result wrapping used
     * for subscription details.
     */
    override suspend fun subscribe(offerToken: String, billingUserId: String): BillingFlowResult =
        billingClient.subscribe(offerToken, billingUserId)

    override suspend fun upgradeSubscription(
        offerToken: String,
        oldPurchaseToken: String,
        billingUserId: String
    ): BillingFlowResult =
        billingClient.upgradeSubscription(
            offerToken,
            oldPurchaseToken,
            billingUserId
        )

    override fun disconnectBillingClient() {
        billingClient.endConnection()
    }

    /**
     * This is a getter, not a stored value, so each read returns the client's purchases flow.
     */
    override val purchaseState: StateFlow<PurchaseDetail?>
        get() = billingClient.purchases

    override suspend fun isSubscriptionSupported(): Boolean {
        return billingClient.isSubscriptionSupported()
    }

    override fun resetPurchases() {
        billingClient.resetPurchases()
    }
}
