package com.valbelio.itvplayer.features.tracking.events

/**
 * Event which is triggered when the No Thanks button on the Hub Plus Interstitial is clicked
 */
object HubPlusInterstitialNoThanksClick : UserJourneyEvent()
