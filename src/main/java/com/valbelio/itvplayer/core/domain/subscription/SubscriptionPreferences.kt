package com.valbelio.itvplayer.core.domain.subscription

import com.valbelio.itvplayer.core.model.subscription.RestoreSubscriptionInfo

/**
 * Stores a purchase's product, base plan and optional offer, so restore info can later be read or
 * deleted.
 */
interface SubscriptionPreferences {
    suspend fun saveRestoreSubscriptionInfo(productId: String, basePlanId: String, offerId: String?): Boolean
    suspend fun getRestoreSubscriptionInfo(): RestoreSubscriptionInfo?
    suspend fun deleteRestoreSubscriptionInfo()
}
