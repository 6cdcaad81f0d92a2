package com.valbelio.itvplayer.features.tracking.events

/**
 * Event triggered when the user has opened the Brit Box upsell screen
 */
class BritBoxUpsellOpenedEvent : ScreenOpenedEvent()
