package com.valbelio.itvplayer.app.tracking.googleanalytics

/**
 * Manager to disable/re-enable GA based on SDK configs change
 */
interface GaEnabledManager {
    /**
     * Subscribe to any updates in the persistence layer for config changes to SDKs
     */
    fun startListeningForConfigChanges()
}
