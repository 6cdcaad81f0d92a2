/*
 * Returns the dynamic copy from the plans lookup, or null when there is no user or the lookup does
 * not succeed.
 */
package com.valbelio.itvplayer.core.domain.subscription

import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.subscription.plans.DynamicCopy
import com.valbelio.itvplayer.core.model.subscription.plans.TokenizedPlansStatus

import javax.inject.Inject

/**
 * Use case to return the dynamic copy (aka legal copy) for subscriptions.
 */
class GetSubscriptionLegalCopyUseCase @Inject constructor(
    private val subscriptionPlansUseCase: GetSubscriptionPlansUseCase,
    private val userRepository: UserRepository
) {

    suspend operator fun invoke(): DynamicCopy? {
        if (userRepository.user == null) return null

        // Any status other than Success, such as ApiError, gives null through the safe cast.
        return (subscriptionPlansUseCase() as? TokenizedPlansStatus.Success)?.dynamicCopy
    }
}
