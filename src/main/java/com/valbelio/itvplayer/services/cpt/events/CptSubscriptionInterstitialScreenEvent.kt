package com.valbelio.itvplayer.services.cpt.events

/**
 * Screen event for the hub-plus interstitial, reported with type interstitial.
 */
class CptSubscriptionInterstitialScreenEvent : CptScreenEvent(
    type = "interstitial",
    name = "hub-plus"
)
