package com.valbelio.itvplayer.ui.player

import com.valbelio.itvplayer.device.ConnectionInfoProvider

/**
 * Implementation of [PlayerErrorInfoChecker].
 *
 * @property connectionInfoProvider to check internet connectivity
 */
class PlayerErrorInfoCheckerImpl(private val connectionInfoProvider: ConnectionInfoProvider) :
    PlayerErrorInfoChecker {

    /**
     * Connectivity is read when this is called, not when the error happened, so call it promptly
     * after the error.
     */
    override fun isOfflineError(): Boolean = connectionInfoProvider.isOffline
}
