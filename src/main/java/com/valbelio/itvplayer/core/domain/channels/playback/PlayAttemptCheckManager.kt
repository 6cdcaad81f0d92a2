/*
 * Holds nine injected playback checks in a fixed list and runs an attempt through them in turn. It
 * returns the first error found, or success when none fails.
 */
package com.valbelio.itvplayer.core.domain.channels.playback

import com.valbelio.itvplayer.core.domain.channels.playback.checks.CastCheck
import com.valbelio.itvplayer.core.domain.channels.playback.checks.CompleteProfileInfoCheck
import com.valbelio.itvplayer.core.domain.channels.playback.checks.EmailVerificationCheck
import com.valbelio.itvplayer.core.domain.channels.playback.checks.GuidanceCheck
import com.valbelio.itvplayer.core.domain.channels.playback.checks.KillSwitchCheck
import com.valbelio.itvplayer.core.domain.channels.playback.checks.MobileDataCheck
import com.valbelio.itvplayer.core.domain.channels.playback.checks.OfflineCheck
import com.valbelio.itvplayer.core.domain.channels.playback.checks.PlaybackCheck
import com.valbelio.itvplayer.core.domain.channels.playback.checks.PlaybackCheckResult
import com.valbelio.itvplayer.core.domain.channels.playback.checks.PrivacyPolicyCheck
import com.valbelio.itvplayer.core.domain.channels.playback.checks.SignInCheck
import javax.inject.Inject

class PlayAttemptCheckManager @Inject constructor(
    castCheck: CastCheck,
    emailVerificationCheck: EmailVerificationCheck,
    guidanceCheck: GuidanceCheck,
    killSwitchCheck: KillSwitchCheck,
    mobileDataCheck: MobileDataCheck,
    offlineCheck: OfflineCheck,
    privacyPolicyCheck: PrivacyPolicyCheck,
    signInCheck: SignInCheck,
    completeProfileInfoCheck: CompleteProfileInfoCheck,
) {

    // Checks run in this order; the first failing one decides the result.
    private val checks: List<PlaybackCheck> = listOf(
        offlineCheck,
        killSwitchCheck,
        castCheck,
        mobileDataCheck,
        signInCheck,
        emailVerificationCheck,
        completeProfileInfoCheck,
        guidanceCheck,
        privacyPolicyCheck,
    )

    /**
     * Each check is awaited before the next starts, so a failure stops the rest. For example, if
     * offlineCheck returns an Error, signInCheck and every later check are never called. Any
     * result that is not an Error lets the loop go on.
     */
    suspend fun check(playbackAttempt: PlaybackAttempt): PlaybackCheckResult {
        for (check in checks) {
            val result = check.check(playbackAttempt)
            if (result is PlaybackCheckResult.Error) return result
        }
        return PlaybackCheckResult.success()
    }
}
