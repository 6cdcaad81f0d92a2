/*
 * Blocks or redirects playback while a cast session is connected or connecting: for FAST channels,
 * for clips, and for simulcasts when a stored flag disables casting them. check tests these three
 * cases in that order, and the first match wins. It subscribes to the dialog response through
 * observeDialogResponse before showing the alert, then returns without calling finish. The
 * response later either disconnects casting and continues, or marks the attempt invalid. When no
 * case matches, finish runs at once.
 */
package com.valbelio.itvplayer.ui.common.playback.attempt.checks

import com.valbelio.itvplayer.core.cast.CastManager
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

/**
 * Checks if playback can proceed, depending on whether we're currently casting and what type of
 * content is being played back.
 */
class CastAllowedCheck(
        private val castManager: CastManager,
        dialogNavigator: DialogNavigator,
        private val dialogMessenger: DialogMessenger,
        private val persistentStorageReader: PersistentStorageReader,
) : PlaybackCheck(dialogNavigator = dialogNavigator) {

    /**
     * Reads the cast state once so all three cases judge the same snapshot; e.g. casting a FAST
     * channel shows the channel alert and skips the clip and simulcast tests.
     */
    override fun check(playbackAttempt: PlaybackAttempt, finish: () -> Unit) {
        val isCastSessionActive = castManager.isConnectedOrConnecting()
        if (isCastSessionActive && playbackAttempt.isFast()) {
            observeDialogResponse(playbackAttempt, finish)
            dialogNavigator.displayAlertDialog(
                title = R.string.error_cast_channel_title,
                message = R.string.error_cast_channel_message,
                primaryText = R.string.watch_on_device,
                secondaryText = R.string.word_ok
            )
            return
        }
        if (isCastSessionActive && playbackAttempt.isClip()) {
            observeDialogResponse(playbackAttempt, finish)
            dialogNavigator.displayAlertDialog(
                title = R.string.error_cast_news_title,
                message = R.string.error_cast_news_message,
                primaryText = R.string.watch_on_device,
                secondaryText = R.string.dialog_no_cast_news_cancel
            )
            return
        }
        // Simulcasts are only blocked while casting if the stored flag is set; otherwise they fall
        // through to finish.
        if (persistentStorageReader.isCastSimulcastDisabled() &&
            isCastSessionActive &&
            playbackAttempt.isSimulcast()) {
            observeDialogResponse(playbackAttempt, finish)
            dialogNavigator.displayAlertDialog(
                title = R.string.dialog_no_casting_for_simulcast_title,
                message = R.string.dialog_no_casting_for_chromecast_description,
                primaryText = R.string.watch_on_device,
                secondaryText = R.string.word_ok
            )
            return
        }
        finish()
    }

    /**
     * take(1) handles only the first response, and addToDisposables lets cleanUpCheck clear the
     * subscription once finish runs through startCheck's wrapper. OK disconnects the cast and
     * leaves isValid untouched; any other response marks the attempt invalid.
     */
    fun observeDialogResponse(attempt: PlaybackAttempt, finish: () -> Unit) {
        dialogMessenger.dialogNotifier
            .take(1)
            .subscribe { response ->
                if (response == DialogMessenger.DialogResponse.OK) {
                    // Watching on this device ends the cast session
                    castManager.disconnect()
                    finish()
                } else {
                    attempt.isValid = false
                    finish()
                }
            }.addToDisposables()
    }

    override val showLoadingSpinner: Boolean
        get() = false
}
