/*
 * Checks one playback rule for live channels by combining a channel flag with the current cast
 * state. The channel flag is tested first, so the cast state is only read for FAST channels.
 */
package com.valbelio.itvplayer.core.domain.channels.playback.checks

import com.valbelio.itvplayer.core.domain.cast.device.status.CastStateReader
import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttempt
import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttemptError
import javax.inject.Inject

/** FAST channels cannot be cast: refused while a cast session is connected or connecting. */
class CastCheck @Inject constructor(
    private val castStateReader: CastStateReader,
) : PlaybackCheck {

    override suspend fun check(playbackAttempt: PlaybackAttempt): PlaybackCheckResult =
        if (playbackAttempt.channel.isFastChannel && castStateReader.isConnectedOrConnecting()) {
            PlaybackCheckResult.error(PlaybackAttemptError.CastFastChannel)
        } else {
            // Every other case passes, including a FAST channel with no cast session.
            PlaybackCheckResult.success()
        }
}
