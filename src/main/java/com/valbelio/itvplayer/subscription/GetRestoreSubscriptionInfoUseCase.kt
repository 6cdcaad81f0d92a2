/*
 * Reads the restore-subscription info saved in subscription preferences and returns it unchanged,
 * with no mapping or dispatcher switch.
 */
package com.valbelio.itvplayer.subscription

import com.valbelio.itvplayer.entities.subscription.RestoreSubscriptionInfo
import javax.inject.Inject

internal class GetRestoreSubscriptionInfoUseCase @Inject constructor(
    private val subscriptionPreferences: SubscriptionPreferences
) {
    suspend operator fun invoke(): RestoreSubscriptionInfo {
        return subscriptionPreferences.getRestoreSubscriptionInfo()
    }
}
