/*
 * Triggers the billing repository's purchase query; the use case itself returns nothing to its
 * caller.
 */
package com.valbelio.itvplayer.subscription

import com.valbelio.itvplayer.domain.billing.BillingRepository
import javax.inject.Inject

class GetCurrentSubscriptionUseCase @Inject constructor(
    private val billingRepository: BillingRepository
) {
    suspend operator fun invoke() {
        billingRepository.queryPurchases()
    }
}
