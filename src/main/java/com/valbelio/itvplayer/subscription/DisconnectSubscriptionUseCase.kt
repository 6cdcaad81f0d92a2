/*
 * Wraps the billing repository's client disconnect as an invokable use case that returns nothing.
 */
package com.valbelio.itvplayer.subscription

import com.valbelio.itvplayer.domain.billing.BillingRepository
import javax.inject.Inject

class DisconnectSubscriptionUseCase @Inject constructor(
    private val billingRepository: BillingRepository
) {
    operator fun invoke() {
        billingRepository.disconnectBillingClient()
    }
}
