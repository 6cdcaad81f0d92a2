/*
 * Fetches the subscription plans from the backend on the IO dispatcher, sending the stored user's
 * raw access token with the request.
 */
package com.valbelio.itvplayer.subscription

import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.entities.subscription.plans.PlansResponse
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.services.SubscriptionUserService
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Get available plans from our backend
 */
internal class GetBackendPlansUseCase @Inject constructor(
    private val subscriptionUserService: SubscriptionUserService,
    private val userRepository: UserRepository,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) {
    suspend operator fun invoke(): PlansResponse? = withContext(coroutinesDispatcherProvider.io()) {
        val user = userRepository.getUser()
        // When there is no user or no token, an empty string is sent instead, so the request is
        // still made.
        val accessToken = user?.accessToken?.rawValue ?: ""

        // The service's result is returned as is, with no check of its status here.
        subscriptionUserService.getPlans(accessToken)
    }
}
