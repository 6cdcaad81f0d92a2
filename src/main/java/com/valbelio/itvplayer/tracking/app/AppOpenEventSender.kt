package com.valbelio.itvplayer.tracking.app

/**
 * Sends the app-open tracking event; the splash screen calls it on each start.
 */
interface AppOpenEventSender {
    fun send()
}
