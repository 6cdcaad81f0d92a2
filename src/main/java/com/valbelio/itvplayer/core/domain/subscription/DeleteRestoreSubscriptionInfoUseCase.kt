package com.valbelio.itvplayer.core.domain.subscription

import javax.inject.Inject

/**
 * This use case deletes the restore subscription info that was stored previously.
 */
class DeleteRestoreSubscriptionInfoUseCase @Inject constructor(
    private val subscriptionPreferences: SubscriptionPreferences
) {

    /**
     * Suspends until the preferences have removed the stored restore info.
     */
    suspend operator fun invoke() {
        subscriptionPreferences.deleteRestoreSubscriptionInfo()
    }
}
