/*
 * Upgrades the current user's subscription by sending the caller's body to the subscription
 * service along with the stored user's raw access token. The call runs on the IO dispatcher, and
 * whatever status the service gives back is returned unchanged, which may be null.
 */
package com.valbelio.itvplayer.subscription

import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.entities.subscription.UpgradeSubscriptionBody
import com.valbelio.itvplayer.entities.subscription.UpgradeSubscriptionStatus
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.services.SubscriptionUserService
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Use case to upgrade the current user's subscription
 */
class UpgradeSubscriptionUseCase @Inject constructor(
    private val subscriptionUserService: SubscriptionUserService,
    private val userRepository: UserRepository,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) {

    suspend operator fun invoke(upgradeSubscriptionBody: UpgradeSubscriptionBody): UpgradeSubscriptionStatus? {
        return withContext(coroutinesDispatcherProvider.io()) {
            // If no user is stored, or the user has no access token, an empty string is sent as
            // the token rather than failing here.
            subscriptionUserService.upgradeSubscription(
                userRepository.getUser()?.accessToken?.rawValue ?: "",
                upgradeSubscriptionBody
            )
        }
    }
}
