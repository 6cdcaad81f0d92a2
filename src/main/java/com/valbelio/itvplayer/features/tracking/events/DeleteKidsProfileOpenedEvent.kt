package com.valbelio.itvplayer.features.tracking.events

/**
 * This event should be used when delete kid profile screen is opened.
 */
object DeleteKidsProfileOpenedEvent : ScreenOpenedEvent()
