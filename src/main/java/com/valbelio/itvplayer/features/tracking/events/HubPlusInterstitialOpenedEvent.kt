package com.valbelio.itvplayer.features.tracking.events

/**
 * Event which is triggered when the user has opened the Hub Plus free trial modal
 */
object HubPlusInterstitialOpenedEvent : ScreenOpenedEvent()
