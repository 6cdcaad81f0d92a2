/*
 * Starts a subscription purchase by passing the offer token and the activity, typed as Any,
 * straight to the billing repository and returning its flow result; no dispatcher switch is made
 * here.
 */
package com.valbelio.itvplayer.subscription

import com.valbelio.itvplayer.domain.billing.BillingFlowResult
import com.valbelio.itvplayer.domain.billing.BillingRepository

import javax.inject.Inject

class LaunchBillingFlowUseCase @Inject constructor(
    private val billingRepository: BillingRepository,
) {
    suspend operator fun invoke(offerToken: String, activity: Any) : BillingFlowResult {
        return billingRepository.subscribe(
            offerToken = offerToken,
            activity = activity
        )
    }
}
