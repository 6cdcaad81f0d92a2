/*
 * Exposes the billing repository's purchase StateFlow unchanged, so every collector sees the same
 * current value, null included.
 */
package com.valbelio.itvplayer.subscription

import com.valbelio.itvplayer.domain.billing.BillingRepository
import com.valbelio.itvplayer.domain.billing.PurchaseDetail
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class ObservePurchasesUseCase @Inject constructor(
    private val billingRepository: BillingRepository
) {
    operator fun invoke(): StateFlow<PurchaseDetail?> = billingRepository.purchaseState
}
