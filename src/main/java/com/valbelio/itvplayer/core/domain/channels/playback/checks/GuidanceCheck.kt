/*
 * Decides whether a playback attempt may go on under the child-profile and guidance rules,
 * returning at the first rule that matches. If the attempt already accepts a Guidance failure, it
 * passes and the child-profile rule is skipped too. Otherwise, a child profile on a non-kids
 * channel fails. Any channel that is not a fast channel passes. A fast channel passes if its
 * guidance prompt was already shown. In every other case, the item's guidance text decides the
 * result.
 */
package com.valbelio.itvplayer.core.domain.channels.playback.checks

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttempt
import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttemptError
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.profile.GetCurrentProfileUseCase
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import javax.inject.Inject

class GuidanceCheck
@Inject
constructor(
    private val currentProfileUseCase: GetCurrentProfileUseCase,
    private val accountManager: ItvAccountManager,
    private val devFlagsProvider: DevFlagsProvider,
    private val persistentStorageReader: PersistentStorageReader,
) : PlaybackCheck {
    override suspend fun check(playbackAttempt: PlaybackAttempt): PlaybackCheckResult {
        if (playbackAttempt.acceptedCheckFailures.contains(PlaybackAttempt.AcceptedCheck.Guidance)) {
            return PlaybackCheckResult.success()
        }
        // Child status comes from the account manager's current value when the ACCOUNT_MANAGER
        // flag is on, and otherwise from the profile use case. If the profile lookup throws any
        // exception, the profile counts as not a child, so a failed lookup never blocks playback.
        val isChildProfile =
            if (devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)) {
                accountManager.isChildProfileActive.value
            } else {
                try {
                    currentProfileUseCase() is ChildProfile
                } catch (e: Exception) {
                    false
                }
            }

        val channel = playbackAttempt.channel

        if (isChildProfile && channel.isKidsChannel.not()) {
            return PlaybackCheckResult.error(PlaybackAttemptError.InvalidChannelChildProfile)
        }

        if (channel.isFastChannel.not()) {
            return PlaybackCheckResult.success()
        }

        if (
            playbackAttempt.channel.isFastChannel &&
                persistentStorageReader.hasFastChannelGuidancePromptShown()
        ) {
            return PlaybackCheckResult.success()
        }

        // For example, a fast channel whose prompt was never shown passes when its guidance is
        // null or empty, and any non-empty guidance returns GuidancePending.
        return if (playbackAttempt.playableItem.guidance.isNullOrEmpty()) {
            PlaybackCheckResult.success()
        } else {
            PlaybackCheckResult.error(PlaybackAttemptError.GuidancePending)
        }
    }
}
