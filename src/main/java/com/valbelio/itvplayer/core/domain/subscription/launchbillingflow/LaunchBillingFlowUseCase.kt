package com.valbelio.itvplayer.core.domain.subscription.launchbillingflow

import com.valbelio.itvplayer.core.domain.billing.BillingFlowResult

/** Starts the store's purchase flow for an offer, for the given billing user. */
interface LaunchBillingFlowUseCase {
    suspend operator fun invoke(offerToken: String, userId: String): BillingFlowResult
}
