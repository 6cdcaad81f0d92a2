package com.valbelio.itvplayer.core.domain.subscription

import com.valbelio.itvplayer.core.domain.billing.BillingRepository
import com.valbelio.itvplayer.core.domain.billing.PurchaseDetail
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class ObservePurchasesUseCase @Inject constructor(
    private val billingRepository: BillingRepository
) {
    /**
     * The billing repository's purchase state; null while no purchase detail is held.
     */
    operator fun invoke(): StateFlow<PurchaseDetail?> = billingRepository.purchaseState
}
