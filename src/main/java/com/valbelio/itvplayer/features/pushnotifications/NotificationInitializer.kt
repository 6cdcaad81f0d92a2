package com.valbelio.itvplayer.features.pushnotifications

/**
 * Interface implemented by classes that need initialisation for the features pushnotifications
 * package.
 */
interface NotificationInitializer {
    fun initialize()
}
