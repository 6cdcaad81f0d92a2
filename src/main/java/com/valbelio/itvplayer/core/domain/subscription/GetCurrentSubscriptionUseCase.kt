package com.valbelio.itvplayer.core.domain.subscription

import com.valbelio.itvplayer.core.domain.billing.BillingRepository

import javax.inject.Inject

/**
 * Use case to query the purchases a billing client has for this user.
 */
class GetCurrentSubscriptionUseCase @Inject constructor(
    private val billingRepository: BillingRepository
) {

    /**
     * Returns Unit, so the purchases found must be read from the billing repository.
     */
    suspend operator fun invoke() {
        billingRepository.queryPurchases()
    }
}
