package com.valbelio.itvplayer.core.domain.subscription.launchbillingflow

import com.valbelio.itvplayer.core.domain.billing.BillingFlowResult

/** Starts the store's flow that replaces the purchase behind oldPurchaseToken with an offer. */
interface LaunchUpgradeBillingFlowUseCase {
    suspend operator fun invoke(offerToken: String, oldPurchaseToken: String, userId: String): BillingFlowResult
}
