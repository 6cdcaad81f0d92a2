package com.valbelio.itvplayer.features.tracking.events

/**
 * Event which is triggered when the user has logged in and the CreateProfilePinPageOne has been opened.
 */
object CreateProfilePinPageOneOpenedEvent : ScreenOpenedEvent()
