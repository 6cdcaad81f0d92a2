/*
 * Persists restore-subscription info through the preferences store by handing over the product,
 * base plan and offer ids, returning whatever that store returns.
 */
package com.valbelio.itvplayer.subscription

import com.valbelio.itvplayer.core.domain.subscription.SubscriptionPreferences
import javax.inject.Inject

class SaveRestoreSubscriptionInfoUseCase @Inject constructor(
    private val subscriptionPreferences: SubscriptionPreferences
) {
    suspend operator fun invoke(offerId: String?, basePlanId: String, productId: String) =
        subscriptionPreferences.saveRestoreSubscriptionInfo(productId, basePlanId, offerId)
}
