/*
 * Contract for reading stored restore-subscription info and for saving its optional offer id, base
 * plan id and product id, with saving reporting a Boolean.
 */
package com.valbelio.itvplayer.subscription

import com.valbelio.itvplayer.entities.subscription.RestoreSubscriptionInfo

interface SubscriptionPreferences {
    suspend fun getRestoreSubscriptionInfo(): RestoreSubscriptionInfo
    suspend fun saveRestoreSubscriptionInfo(
        offerId: String?,
        basePlanId: String,
        productId: String
    ): Boolean
}
