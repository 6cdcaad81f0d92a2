package com.valbelio.itvplayer.features.tracking.events

/**
 * Event which is triggered when the user has logged in then selected a profile with a PIN, and the EnterProfilePinFragment has been opened.
 */
object EnterProfilePinOpenedEvent : ScreenOpenedEvent()
