package com.valbelio.itvplayer.core.domain.subscription

import com.valbelio.itvplayer.core.domain.billing.StoreUserIdProvider
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.SubscriptionUserService

import javax.inject.Inject

/**
 * This use case gets the current user and the store user id, and in turn asks the user's
 * service whether the store subscription is active.
 */
class CheckExistingAmazonSubscriptionUseCase @Inject constructor(
    private val storeUserIdProvider: StoreUserIdProvider,
    private val subscriptionUserService: SubscriptionUserService,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(itvUserId: String): Result<Boolean> {
        // A missing user or store id gives a failed Result rather than an exception. The store id
        // is only read once a user exists.
        val user = userRepository.user
            ?: return Result.failure(
                Throwable("Access token cannot be null")
            )
        val storeUserId = storeUserIdProvider.getStoreUserId()
            ?: return Result.failure(
                Throwable("Amazon userId should not be null")
            )
        // Whatever Result the service returns, success or failure, reaches the caller unchanged.
        return subscriptionUserService.hasActiveStoreSubscription(user, storeUserId)
    }
}
