package com.valbelio.itvplayer.features.tracking.events

/**
 * Event which is triggered when the user has selected the 'Delete profile' option in the SettingsFragment.
 */
object DeleteProfileOpenedEvent : ScreenOpenedEvent()
