package com.valbelio.itvplayer.features.tracking.events

/**
 * This event should be used when create PIN form screen is opened.
 */
object CreatePinFormOpenedEvent : ScreenOpenedEvent()
