package com.valbelio.itvplayer.core.domain.subscription.launchbillingflow

import com.valbelio.itvplayer.core.domain.billing.BillingFlowResult
import com.valbelio.itvplayer.core.domain.billing.BillingRepository
import com.valbelio.itvplayer.core.domain.subscription.ObfuscateUserIdUseCase
import javax.inject.Inject

/** Google Play's flow replacing the current purchase, for the user's obfuscated id; without one no flow starts. */
class LaunchGoogleUpgradeBillingFlowUseCase @Inject constructor(
    private val billingRepository: BillingRepository,
    private val obfuscateUserId: ObfuscateUserIdUseCase,
) : LaunchUpgradeBillingFlowUseCase {

    override suspend fun invoke(offerToken: String, oldPurchaseToken: String, userId: String): BillingFlowResult {
        // With no salt configured, this returns Error before the billing repository is called, the
        // same as the plain purchase flow.
        val billingUserId = obfuscateUserId(userId) ?: return BillingFlowResult.Error(msg = "No subscription salt configured")
        // The old token tells the repository which subscription the new offer replaces.
        return billingRepository.upgradeSubscription(offerToken, oldPurchaseToken, billingUserId)
    }
}
