/*
 * Upgrades the signed-in user's subscription by reading the current user from the repository and
 * passing it, with the request body, to the subscription service, whose Result is returned
 * unchanged.
 */
package com.valbelio.itvplayer.core.domain.subscription

import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.SubscriptionUserService
import com.valbelio.itvplayer.core.model.subscription.UpgradeSubscriptionBody
import com.valbelio.itvplayer.core.model.subscription.UpgradeSubscriptionStatus

import javax.inject.Inject

class UpgradeSubscriptionUseCase @Inject constructor(
    private val subscriptionUserService: SubscriptionUserService,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(
        upgradeSubscriptionBody: UpgradeSubscriptionBody
    ): Result<UpgradeSubscriptionStatus> {
        // With no stored user the service is never called, and the caller gets a failed Result
        // holding an IllegalStateException instead.
        val user = userRepository.user ?: return Result.failure(IllegalStateException("No signed-in user"))
        return subscriptionUserService.upgradeSubscription(user, upgradeSubscriptionBody)
    }
}
