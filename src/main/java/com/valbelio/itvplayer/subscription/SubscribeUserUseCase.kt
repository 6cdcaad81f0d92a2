/*
 * Sends a subscription request to the subscription service, switching to the IO dispatcher and
 * authorising the call with the stored user's access token.
 */
package com.valbelio.itvplayer.subscription

import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.entities.subscription.SubscriptionBody
import com.valbelio.itvplayer.entities.subscription.SubscriptionResponse
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.services.SubscriptionUserService
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SubscribeUserUseCase @Inject constructor(
    private val subscriptionUserService: SubscriptionUserService,
    private val userRepository: UserRepository,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
) {

    suspend operator fun invoke(subscriptionBody: SubscriptionBody): SubscriptionResponse? =
        withContext(coroutinesDispatcherProvider.io()) {
            val user = userRepository.getUser()
            // With no user or no token, an empty string is sent as the token; the service's
            // nullable response is returned without any checks or mapping.
            return@withContext subscriptionUserService.subscribeUser(
                user?.accessToken?.rawValue.orEmpty(),
                subscriptionBody = subscriptionBody
            )
        }
}
