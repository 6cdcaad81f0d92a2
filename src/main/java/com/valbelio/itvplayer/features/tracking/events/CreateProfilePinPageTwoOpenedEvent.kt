package com.valbelio.itvplayer.features.tracking.events

/**
 * Event which is triggered when the user has confirmed their PIN and the CreateProfilePinPageTwo has been opened.
 */
object CreateProfilePinPageTwoOpenedEvent : ScreenOpenedEvent()
