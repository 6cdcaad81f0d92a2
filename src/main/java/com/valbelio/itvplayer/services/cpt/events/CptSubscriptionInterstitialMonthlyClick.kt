package com.valbelio.itvplayer.services.cpt.events

/**
 * Monthly interstitial button click, named hub_plus_interstitial_monthly, with the subscription
 * upsell as its destination.
 */
class CptSubscriptionInterstitialMonthlyClick : CptSubscriptionInterstitialClickEvent(
    clickName = "monthly",
    hasSubscriptionDestination = true
)
