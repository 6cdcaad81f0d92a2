package com.valbelio.itvplayer.features.tracking.events

/**
 * Event which is triggered when the user has opened the restore subscription screen
 */
object HubPlusRestoreSubscriptionOpenedEvent : ScreenOpenedEvent()
