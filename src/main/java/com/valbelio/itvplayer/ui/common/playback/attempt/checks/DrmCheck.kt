package com.valbelio.itvplayer.ui.common.playback.attempt.checks

import com.valbelio.itvplayer.exoplayer.builder.DrmSessionManagerCreator
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

/**
 * Checks if the content is DRM protected and whether the drmSessionManager for the current
 * device can be created.
 * If DRM protected and there's no drmSessionManager, then we display an error dialog to the user.
 * To get the drmSessionManager, we pass along a default licence url.
 */
class DrmCheck(
    dialogNavigator: DialogNavigator,
    private val dialogMessenger: DialogMessenger,
    private val drmSessionManagerCreator: DrmSessionManagerCreator,
) : PlaybackCheck(dialogNavigator) {

    companion object {
        const val DEFAULT_LICENSE_URL = "https://example.com"
        const val USER_AGENT = "ITVHub"
    }

    override fun check(playbackAttempt: PlaybackAttempt, finish: () -> Unit) {

        // Clips skip the DRM check entirely.
        if (playbackAttempt.isClip()) {
            finish()
            return
        }

        // Create the drm session manager
        val drmSessionManager =
            drmSessionManagerCreator.create(DEFAULT_LICENSE_URL)

        // A non-null manager means this device can create a DRM session, so playback can go ahead.
        if (drmSessionManager != null) {
            // All ok, we can go ahead with playing the content
            finish()
            return
        }

        // Display an error to the user
        dialogNavigator.displayAlertDialog(message = R.string.drm_protected_video_unavailable, primaryText = R.string.word_ok)
        // The dialog only offers OK, so any response invalidates the attempt. The subscription is
        // cleared when finish runs cleanUpCheck.
        dialogMessenger.dialogNotifier
                .subscribe {
                    playbackAttempt.isValid = false
                    finish()
                }
                .addToDisposables()
    }

    override val showLoadingSpinner: Boolean
        get() = false
}
