package com.valbelio.itvplayer.features.tracking.events

/**
 * This event is fired when the overflow menu screen is opened.
 */
class OverflowMenuScreenOpenedEvent() : ScreenOpenedEvent(null)
