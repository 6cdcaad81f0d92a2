package com.valbelio.itvplayer.features.tracking.events

/**
 * An event class used by the analytics trackers to transmit tracking information for when the
 * parental controls screen has been opened.
 */
class ParentalControlsScreenOpenedEvent : ScreenOpenedEvent()
