/*
 * Checks whether a store user ID is linked to the current user's subscription by passing the
 * repository's user, which may be null, and the store ID to the subscription service, then returns
 * that service's Result as is.
 */
package com.valbelio.itvplayer.core.domain.subscription

import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.SubscriptionUserService

import javax.inject.Inject

class VerifySubscriptionLinkToUserUseCase @Inject constructor(
    private val subscriptionUserService: SubscriptionUserService,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(itvUserId: String, storeUserId: String): Result<Boolean> {
        val user = userRepository.user
        return subscriptionUserService.verifySubscriptionLinkedToUser(user, storeUserId)
    }
}
