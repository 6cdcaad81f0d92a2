package com.valbelio.itvplayer.core.domain.subscription

import com.valbelio.itvplayer.core.domain.billing.BillingRepository
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider

import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * Use case to get if subscription is supported or not
 */
class GetSubscriptionSupportedUseCase @Inject constructor(
    private val billingRepository: BillingRepository,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) {
    /**
     * use case invocation, result is true when subscription is supported
     */
    suspend operator fun invoke(): Boolean =
        withContext(coroutinesDispatcherProvider.io()) {
            // Runs on the IO dispatcher, so callers on the main thread are not blocked.
            billingRepository.isSubscriptionSupported()
        }
}
