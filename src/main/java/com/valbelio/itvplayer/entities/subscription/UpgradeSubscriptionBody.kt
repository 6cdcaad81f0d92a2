/*
 * Pairs a purchase token with a base plan id to send as an upgrade request body.
 */
package com.valbelio.itvplayer.entities.subscription

data class UpgradeSubscriptionBody(
    val purchaseToken: String,
    val basePlanId: String
)
