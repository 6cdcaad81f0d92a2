package com.valbelio.itvplayer.features.tracking.events

/**
 * Event which is triggered when the Hub Plus upsell is opened
 */
object HubPlusUpsellOpenedEvent : ScreenOpenedEvent()
