/*
 * Pairs optional subscription box data with a flag saying whether a trial applies.
 */
package com.valbelio.itvplayer.subscription

import com.valbelio.itvplayer.entities.subscription.plans.SubscriptionBoxData

data class SubscriptionBoxWithTrial(
    val subscriptionBoxData: SubscriptionBoxData?,
    val hasTrial: Boolean
)
