/*
 * Turns the account user id into the salted billing id first, then hands the offer token and that
 * id to the billing repository's subscribe call.
 */
package com.valbelio.itvplayer.core.domain.subscription.launchbillingflow

import com.valbelio.itvplayer.core.domain.billing.BillingFlowResult
import com.valbelio.itvplayer.core.domain.billing.BillingRepository
import com.valbelio.itvplayer.core.domain.subscription.ObfuscateUserIdUseCase
import javax.inject.Inject

/** Google Play's purchase flow, for the user's obfuscated id; without one no flow starts. */
class LaunchGoogleBillingFlowUseCase @Inject constructor(
    private val billingRepository: BillingRepository,
    private val obfuscateUserId: ObfuscateUserIdUseCase,
) : LaunchBillingFlowUseCase {

    override suspend fun invoke(offerToken: String, userId: String): BillingFlowResult {
        val billingUserId = obfuscateUserId(userId) ?: return BillingFlowResult.Error(msg = "No subscription salt configured")
        return billingRepository.subscribe(offerToken, billingUserId)
    }
}
