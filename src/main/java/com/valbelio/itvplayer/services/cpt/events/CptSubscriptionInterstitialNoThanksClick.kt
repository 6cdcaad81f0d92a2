package com.valbelio.itvplayer.services.cpt.events

/**
 * No-thanks interstitial click, named hub_plus_interstitial_no_thanks, whose destination is the
 * home page rather than the upsell.
 */
class CptSubscriptionInterstitialNoThanksClick : CptSubscriptionInterstitialClickEvent(
    clickName = "no_thanks",
    hasSubscriptionDestination = false
)
