/*
 * Starts a subscription upgrade by handing the new offer token, the token of the purchase being
 * replaced and the activity to the billing repository. It returns the flow result unchanged and
 * runs on the caller's dispatcher.
 */
package com.valbelio.itvplayer.subscription

import com.valbelio.itvplayer.domain.billing.BillingFlowResult
import com.valbelio.itvplayer.domain.billing.BillingRepository

import javax.inject.Inject

class LaunchUpgradeBillingFlowUseCase @Inject constructor(
    private val billingRepository: BillingRepository,
) {
    suspend operator fun invoke(offerToken: String, oldPurchaseToken: String, activity: Any): BillingFlowResult {
        return billingRepository.upgradeSubscription(
            offerToken = offerToken,
            oldPurchaseToken = oldPurchaseToken,
            activity = activity
        )
    }
}
