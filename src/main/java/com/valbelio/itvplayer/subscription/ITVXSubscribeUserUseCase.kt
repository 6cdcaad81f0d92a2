/*
 * Subscribes the current user through the subscription service, sending the given request body
 * together with the stored user's access token, and runs the call on the IO dispatcher.
 */
package com.valbelio.itvplayer.subscription

import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.entities.subscription.ITVXSubscriptionBody
import com.valbelio.itvplayer.entities.subscription.SubscriptionResponse
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.services.SubscriptionUserService

import javax.inject.Inject

import kotlinx.coroutines.withContext

class ITVXSubscribeUserUseCase @Inject constructor(
    private val subscriptionUserService: SubscriptionUserService,
    private val userRepository: UserRepository,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
) {

    suspend operator fun invoke(subscriptionBody: ITVXSubscriptionBody): SubscriptionResponse? {
        return withContext(coroutinesDispatcherProvider.io()) {
            // A missing user or token yields an empty access token instead of an early return; the
            // service's nullable response is returned directly to the caller.
            subscriptionUserService.itvxSubscribeUser(
                accessToken = userRepository.getUser()?.accessToken?.rawValue ?:"" ,
                itvxSubscriptionBody = subscriptionBody
            )
        }
    }


}
