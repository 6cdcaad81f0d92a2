/*
 * Answers whether the billing repository supports subscriptions, moving the check onto the IO
 * dispatcher supplied by the provider and returning the repository's boolean unchanged.
 */
package com.valbelio.itvplayer.subscription

import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.domain.billing.BillingRepository

import javax.inject.Inject

import kotlinx.coroutines.withContext

class GetSubscriptionSupportedUseCase @Inject constructor(
    private val billingRepository: BillingRepository,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
) {
    suspend operator fun invoke(): Boolean {
        return withContext(coroutinesDispatcherProvider.io()) {
            billingRepository.isSubscriptionSupported()
        }
    }
}
