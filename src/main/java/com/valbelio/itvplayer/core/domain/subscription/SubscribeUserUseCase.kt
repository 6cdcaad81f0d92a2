/*
 * Subscribes the stored user by passing that user and the given activation data to the
 * subscription service, and returns the service's Result unchanged.
 */
package com.valbelio.itvplayer.core.domain.subscription

import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.SubscriptionUserService
import com.valbelio.itvplayer.core.model.subscription.SubscriptionActivationData
import com.valbelio.itvplayer.core.model.subscription.SubscriptionResponse

import javax.inject.Inject

/**
 * Use case to subscribe user to an active subscription
 */
class SubscribeUserUseCase @Inject constructor(
    private val subscriptionUserService: SubscriptionUserService,
    private val userRepository: UserRepository
) {
    /**
     * Invokes user subscription
     */
    suspend operator fun invoke(subscriptionActivationData: SubscriptionActivationData): Result<SubscriptionResponse> {
        // Without a stored user the service is never called, and the failure is returned inside
        // the Result rather than thrown.
        val user = userRepository.user
            ?: return Result.failure(IllegalStateException("No user to subscribe"))
        return subscriptionUserService.subscribeUser(
            user = user,
            subscriptionActivationData = subscriptionActivationData
        )
    }
}
