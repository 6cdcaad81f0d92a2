/*
 * Retries activating a queued profile once the connection becomes Wi-Fi or mobile, restarting the
 * attempt counter at 1; any other state, or an empty queue, does nothing.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.device.ConnectionMonitor

private suspend fun ConnectionChangeHandler(
    repository: ProfilesRepositoryImpl,
    connectionState: ConnectionMonitor.ConnectionState
) {
    if (repository.waitingToActivate != null && (connectionState == ConnectionMonitor.ConnectionState.Wifi || connectionState is ConnectionMonitor.ConnectionState.Mobile)) {
        repository.attemptCount = 1
        repository.activateQueuedProfile()
    }
}
