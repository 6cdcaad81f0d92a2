package com.valbelio.itvplayer.features.tracking.events

/**
 * Event which is triggered when the Activate Profile PIN screen has been opened.
 */
object ActivateProfilePinOpenedEvent : ScreenOpenedEvent()
