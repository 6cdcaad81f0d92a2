package com.valbelio.itvplayer.subscription.restore

/**
 * The premium product id.
 */
const val PremiumSubscriptionProductId = "itvx.premium"
