/*
 * Reports the kill-switch state from the user-message controller as a playback check result. The
 * Rx source is awaited inside runCatching, so any exception thrown while awaiting becomes success.
 * The value that is emitted is never read.
 */
package com.valbelio.itvplayer.core.domain.channels.playback.checks

import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttempt
import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttemptError
import com.valbelio.itvplayer.core.domain.features.usermessage.UserMessageController
import kotlinx.coroutines.rx2.awaitSingle
import javax.inject.Inject

class KillSwitchCheck @Inject constructor(private val userMessageController: UserMessageController) :
    PlaybackCheck {

    // A kill switch message being emitted blocks playback; an empty or failed source allows it.
    override suspend fun check(playbackAttempt: PlaybackAttempt): PlaybackCheckResult =
        runCatching { userMessageController.killSwitch.awaitSingle() }
            .fold(
                onSuccess = {
                    PlaybackCheckResult.error(PlaybackAttemptError.KillSwitch)
                },
                onFailure = { PlaybackCheckResult.success() }
            )
}
