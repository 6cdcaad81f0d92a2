/*
 * Loads the plans for the current user on the IO dispatcher and hands each result, success or not,
 * to the offers repository before returning it.
 */
package com.valbelio.itvplayer.core.domain.subscription

import com.valbelio.itvplayer.core.domain.repositories.SubscriptionOffersRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.subscription.plans.TokenizedPlansStatus

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Use case to return the subscription plans for the current user and update the stored offers.
 */
class GetSubscriptionPlansUseCase @Inject constructor(
    private val subscriptionPlansUseCase: SubscriptionPlansUseCase,
    private val userRepository: UserRepository,
    private val subscriptionOffersRepository: SubscriptionOffersRepository,
    private val ioDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(): TokenizedPlansStatus = withContext(ioDispatcher) {
        // With no user the result is ApiError and the offers repository is not updated.
        val user = userRepository.user ?: return@withContext TokenizedPlansStatus.ApiError

        // also runs the update as a side effect and still returns the same status to the caller.
        return@withContext subscriptionPlansUseCase(user).also { plans ->
            subscriptionOffersRepository.updateSubscriptionOffers(plans)
        }
    }
}
