package com.valbelio.itvplayer.ui.common.playback.attempt.checks

import com.valbelio.itvplayer.core.domain.features.postcode.ShowPostcodeLandingUseCase
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.profile.GetCurrentProfileUseCase
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackCheckPrompt
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

/**
 * This check only takes place when the user has been prompted by [SignInCheck], and
 * the postcode landing page should be shown. Child profiles skip it. If the postcode
 * landing page shown flag has been set already then checks are passed and playback can continue.
 */
class PostcodeLandingCheck(
    private val navigator: Navigator,
    private val currentProfileUseCase: GetCurrentProfileUseCase,
    private val showPostcodeLandingUseCase: ShowPostcodeLandingUseCase,
    dialogNavigator: DialogNavigator,
) : PlaybackCheck(dialogNavigator) {

    override val showLoadingSpinner: Boolean
        get() = false

    /**
     * Kept per instance, so the postcode landing page is opened at most once by this check; a
     * later run falls through to finish().
     */
    private var postcodeLandingShown = false

    override fun check(
        playbackAttempt: PlaybackAttempt,
        finish: () -> Unit,
    ) {
        // Only attempts that have already shown the sign-in prompt are considered; all others pass
        // straight through.
        if (playbackAttempt.hasPrompted(PlaybackCheckPrompt.SIGN_IN)) {
            // Any failure to read the profile counts as "not a child", so the postcode landing can
            // still be shown.
            val profile: Profile? = try {
                currentProfileUseCase()
            } catch (e: Exception) {
                null
            }
            val isChildProfile = profile is ChildProfile
            if (isChildProfile) {
                finish()
            } else if (!postcodeLandingShown && showPostcodeLandingUseCase()) {
                // finish() is not called on this path, so the attempt does not continue here once
                // the postcode screen is opened.
                cleanUpCheck()
                postcodeLandingShown = true
                navigator.goToPostcodeActivity(loginSource = LoginSource.MAIN)
            } else {
                finish()
            }
        } else {
            finish()
        }
    }
}
