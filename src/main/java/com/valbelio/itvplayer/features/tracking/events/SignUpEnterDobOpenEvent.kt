package com.valbelio.itvplayer.features.tracking.events

/**
 * Event for when the user opens the SignUpEnterDob Screen.
 */
object SignUpEnterDobOpenEvent : ScreenOpenedEvent()
