/*
 * Pairs a purchase token with a base plan id for a subscription upgrade.
 */
package com.valbelio.itvplayer.core.model.subscription

data class UpgradeSubscriptionBody(
    val purchaseToken: String,
    val basePlanId: String,
)
