package com.valbelio.itvplayer.features.tracking.events

/**
 * Event which is triggered when the Hub Plus screen from in app purchases is opened
 */
object HubPlusOpenedEvent : ScreenOpenedEvent()
