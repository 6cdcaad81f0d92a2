package com.valbelio.itvplayer.core.domain.subscription

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus

import javax.inject.Inject

/**
 * The status of a user with no subscription and no developer determined offer: unsubscribed,
 * offered the free trial when the app config's upsell free trial flag is on.
 */
class GetDefaultSubscriptionStatusUseCase @Inject constructor(
    private val appConfigFlagReader: AppConfigFlagReader
) {
    operator fun invoke(): SubscriptionStatus = SubscriptionStatus.Unsubscribed(
        offer = if (appConfigFlagReader.isUpsellFreeTrialEnabled) SubscriptionStatus.Offer.TRIAL else null
    )
}
