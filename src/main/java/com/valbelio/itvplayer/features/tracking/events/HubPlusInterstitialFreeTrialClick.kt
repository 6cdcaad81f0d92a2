package com.valbelio.itvplayer.features.tracking.events

/**
 * Event which is triggered when the Free Trial button on the Hub Plus Interstitial is clicked
 */
object HubPlusInterstitialFreeTrialClick : UserJourneyEvent()
