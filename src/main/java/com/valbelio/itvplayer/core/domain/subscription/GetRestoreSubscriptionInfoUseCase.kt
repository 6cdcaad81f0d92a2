package com.valbelio.itvplayer.core.domain.subscription

import com.valbelio.itvplayer.core.model.subscription.RestoreSubscriptionInfo
import javax.inject.Inject

/**
 * Reads the restore subscription info that was stored at purchase; null when none is stored.
 */
class GetRestoreSubscriptionInfoUseCase @Inject constructor(
    private val subscriptionPreferences: SubscriptionPreferences
) {
    suspend operator fun invoke(): RestoreSubscriptionInfo? = subscriptionPreferences.getRestoreSubscriptionInfo()
}
