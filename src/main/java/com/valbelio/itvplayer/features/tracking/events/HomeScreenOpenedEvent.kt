package com.valbelio.itvplayer.features.tracking.events

/**
 * This event is sent whenever the Home screen is opened.
 *
 */
class HomeScreenOpenedEvent : ScreenOpenedEvent()
