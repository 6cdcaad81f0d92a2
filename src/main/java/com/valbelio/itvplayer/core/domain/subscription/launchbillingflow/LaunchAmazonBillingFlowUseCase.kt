/*
 * Starts an Amazon purchase only after checking that the Amazon user has no existing subscription.
 * The check use case runs first, and billing is reached only when that check succeeds with false.
 * Otherwise an Error result is returned and the repository's subscribe is never called.
 */
package com.valbelio.itvplayer.core.domain.subscription.launchbillingflow

import com.valbelio.itvplayer.core.domain.billing.BillingFlowResult
import com.valbelio.itvplayer.core.domain.billing.BillingRepository
import com.valbelio.itvplayer.core.domain.subscription.CheckExistingAmazonSubscriptionUseCase

import javax.inject.Inject

class LaunchAmazonBillingFlowUseCase @Inject constructor(
    private val billingRepository: BillingRepository,
    private val checkExistingAmazonSubscriptionUseCase: CheckExistingAmazonSubscriptionUseCase
) : LaunchBillingFlowUseCase {

    override suspend operator fun invoke(offerToken: String, userId: String): BillingFlowResult {

        checkExistingAmazonSubscriptionUseCase(userId).apply {
            if (isFailure)
                return BillingFlowResult.Error(
                    msg = "Failed to check for existing Amazon subscriptions"
                )
            else if (getOrNull() != false) {
                return BillingFlowResult.Error(
                    msg = "Amazon userId is already linked with another ITV account subscription"
                )
            }
        }
        return billingRepository.subscribe(offerToken, userId)
    }
}
