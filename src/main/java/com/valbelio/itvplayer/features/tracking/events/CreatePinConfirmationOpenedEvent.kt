package com.valbelio.itvplayer.features.tracking.events

/**
 * This event should be used when create PIN confirmation screen is opened.
 */
object CreatePinConfirmationOpenedEvent : ScreenOpenedEvent()
