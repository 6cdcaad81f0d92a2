package com.valbelio.itvplayer.features.tracking.events

/**
 * Event which is triggered when the Monthly button on the Hub Plus Interstitial is clicked
 */
object HubPlusInterstitialMonthlyClick : UserJourneyEvent()
