/*
 * Fails every playback attempt with DeviceOffline while the connection provider reports the device
 * offline. The attempt's contents are never consulted, so the rule applies alike to every channel.
 */
package com.valbelio.itvplayer.core.domain.channels.playback.checks

import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttempt
import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttemptError
import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import javax.inject.Inject

/** A live channel cannot play without a connection. */
class OfflineCheck @Inject constructor(
    private val connectionInfoProvider: ConnectionInfoProvider,
) : PlaybackCheck {

    override suspend fun check(playbackAttempt: PlaybackAttempt): PlaybackCheckResult =
        if (connectionInfoProvider.isOffline()) {
            PlaybackCheckResult.error(PlaybackAttemptError.DeviceOffline)
        } else {
            PlaybackCheckResult.success()
        }
}
