package com.valbelio.itvplayer.core.domain.subscription

/**
 * Fetches the subscription offers and record again and stores them on the signed-in user.
 */
interface UpdateUserSubscriptionStatusAndOffersUseCase {
    suspend operator fun invoke()
}
