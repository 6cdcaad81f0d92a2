package com.valbelio.itvplayer.core.domain.subscription

import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod

/**
 * Object that facilitates deducing the subscription period based on the plan type
 */
object SubscriptionPeriodDeterminer {
    /**
     * Deduces the subscription period from the plan type
     */
    fun deduceSubscriptionPeriod(planType: String?): SubscriptionPeriod =
        when (planType) {
            "hubplus.yearly.subscription.free.trial.disabled" -> SubscriptionPeriod.YEARLY
            "hubplus.monthly.subscription.free.trial.disabled" -> SubscriptionPeriod.MONTHLY

            "google-monthly" -> SubscriptionPeriod.MONTHLY
            "google-annual" -> SubscriptionPeriod.YEARLY

            "itvx-premium-annual" -> SubscriptionPeriod.YEARLY
            "itvx-premium-monthly" -> SubscriptionPeriod.MONTHLY

            "hubplus.yearly.subscription.free.trial.enabled" -> SubscriptionPeriod.YEARLY
            "hubplus.monthly.subscription.free.trial.enabled" -> SubscriptionPeriod.MONTHLY
            else -> SubscriptionPeriod.UNKNOWN
        }
}
