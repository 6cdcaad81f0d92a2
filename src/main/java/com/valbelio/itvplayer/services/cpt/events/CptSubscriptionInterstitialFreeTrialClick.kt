package com.valbelio.itvplayer.services.cpt.events

/**
 * Free trial interstitial button click, named hub_plus_interstitial_free_trial and sent to the
 * subscription upsell.
 */
class CptSubscriptionInterstitialFreeTrialClick : CptSubscriptionInterstitialClickEvent(
    clickName = "free_trial",
    hasSubscriptionDestination = true
)
