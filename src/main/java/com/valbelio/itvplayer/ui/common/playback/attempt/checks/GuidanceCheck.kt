package com.valbelio.itvplayer.ui.common.playback.attempt.checks

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.profile.GetCurrentProfileUseCase
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.shortform.Clip
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

/**
 * Checks if we need to display a guidance message before playing back the content.
 * 2 types of guidance messages are checked in here:
 * 1. Guidance messages from the playable item that need to be shown before playback.
 * 2. FAST channel guidance message, only to be shown while the FAST channel guidance prompt has not been shown.
 */
class GuidanceCheck(
        private val currentProfileUseCase: GetCurrentProfileUseCase,
        dialogNavigator: DialogNavigator,
        private val dialogMessenger: DialogMessenger,
        private val resourceProvider: ResourceProvider,
        private val persistentStorageReader: PersistentStorageReader,
        private val persistentStorageWriter: PersistentStorageWriter,
) : PlaybackCheck(dialogNavigator) {

    override fun check(playbackAttempt: PlaybackAttempt, finish: () -> Unit) {

        // Clip attempts return here, before the child-profile and FAST rules. Only items of type
        // Clip skip guidance; any other item gets the generic guidance title.
        if (playbackAttempt.isClip()) {
            val playableItem = playbackAttempt.autoPlayableItem?.playableItem
            if (playableItem is Clip) {
                // no guidance for clips
                finish()
            } else {
                // Generic guidance message
                val title = resourceProvider.getString(R.string.episode_hero_guidance)
                showGuidanceDialog(title, playbackAttempt, finish)
            }
            return
        }

        // Any failure to read the profile counts as no profile, so the child-profile rule below
        // does not apply.
        val currentProfile = try {
            currentProfileUseCase()
        } catch (exception: Exception) {
            // No current profile available
            null
        }

        // The attempt is invalidated and finished before the alert is shown. Nothing waits for the
        // alert's response.
        if (currentProfile is ChildProfile && !playbackAttempt.playableItem.isKidsContent()) {
            // Child profiles may only play kids content
            playbackAttempt.isValid = false
            finish()
            dialogNavigator.displayAlertDialog(
                message = R.string.profile_child_profile_playback_blocked,
                primaryText = R.string.word_ok
            )
            return
        }

        val guidanceMessage = playbackAttempt.playableItem.guidance
        // && binds tighter than ||, so the stored prompt flag only matters for FAST content.
        // Simulcasts and empty messages never show guidance.
        if (guidanceMessage.isNullOrEmpty() ||
            playbackAttempt.isSimulcast() ||
            playbackAttempt.isFast() && persistentStorageReader.hasFastChannelGuidancePromptShown()) {
            // No guidance message to show
            finish()
        } else {
            showGuidanceDialog(guidanceMessage, playbackAttempt, finish)
        }
    }

    /**
     * Clears existing subscriptions and any open guidance dialog first, so a response from an
     * earlier dialog cannot finish this attempt. Only OK keeps the attempt valid, and OK on FAST
     * content records the FAST channel guidance prompt as shown.
     */
    fun showGuidanceDialog(message: String, playbackAttempt: PlaybackAttempt,
                           finish: () -> Unit) {
        cleanUpCheck()
        dialogNavigator.cancelGuidanceDialog()
        dialogMessenger.dialogNotifier
            .take(1)
            .subscribe { response ->
                playbackAttempt.isValid = response == DialogMessenger.DialogResponse.OK
                if (playbackAttempt.isValid && playbackAttempt.isFast()) {
                    persistentStorageWriter.setFastChannelGuidancePromptShown(true)
                }
                finish()
            }
            .addToDisposables()

        dialogNavigator.displayGuidanceDialog(message)
    }

    override val showLoadingSpinner: Boolean
        get() = false
}
