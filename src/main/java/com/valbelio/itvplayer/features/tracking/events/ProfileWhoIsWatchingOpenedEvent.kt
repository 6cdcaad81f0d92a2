package com.valbelio.itvplayer.features.tracking.events

/**
 * Event which is triggered when the Profile Who Is Watching screen has been opened.
 */
object ProfileWhoIsWatchingOpenedEvent : ScreenOpenedEvent()
