package com.valbelio.itvplayer.googleanalytics

/**
 * Gives the current network connection type, as reported in analytics events.
 */
interface ConnectionTypeMonitor {

    fun getConnectionType(): String
}
