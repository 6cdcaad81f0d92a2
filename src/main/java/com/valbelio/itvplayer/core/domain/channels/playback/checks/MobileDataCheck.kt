package com.valbelio.itvplayer.core.domain.channels.playback.checks

import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttempt
import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttemptError
import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import javax.inject.Inject

/**
 * On mobile data, playback waits for the user's consent unless the playback settings allow
 * mobile data or the user already accepted it for this attempt.
 */
class MobileDataCheck @Inject constructor(
    private val connectionInfoProvider: ConnectionInfoProvider,
    private val persistentStorageReader: PersistentStorageReader,
) : PlaybackCheck {

    override suspend fun check(playbackAttempt: PlaybackAttempt): PlaybackCheckResult =
        if (PlaybackAttempt.AcceptedCheck.MobileData !in playbackAttempt.acceptedCheckFailures &&
            connectionInfoProvider.isOnMobileData() &&
            !persistentStorageReader.isPlaybackSettingsWiFiAndMobileSelected()
        ) {
            PlaybackCheckResult.error(PlaybackAttemptError.MobileData)
        } else {
            PlaybackCheckResult.success()
        }
}
