package com.valbelio.itvplayer.features.tracking.events

/**
 * This event should be used when create profile screen is opened.
 */
object CreateProfileOpenedEvent : ScreenOpenedEvent()
