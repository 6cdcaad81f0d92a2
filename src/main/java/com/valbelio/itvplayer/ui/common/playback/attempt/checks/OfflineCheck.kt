package com.valbelio.itvplayer.ui.common.playback.attempt.checks

import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

/**
 * Checks if we are currently offline and if we are then check whether the requested content has
 * an offline production on the users device. If we are offline without an offline production,
 * then display an error message that we are unable to play the content as there is no network
 * connection.
 */
class OfflineCheck(
        private val connectionInfoProvider: ConnectionInfoProvider,
        dialogNavigator: DialogNavigator,
        private val dialogMessenger: DialogMessenger,
) : PlaybackCheck(dialogNavigator) {

    override fun check(playbackAttempt: PlaybackAttempt, finish: () -> Unit) {
        // A valid offline production can play without a connection, so only attempts without one
        // are blocked.
        if (!playbackAttempt.hasValidOfflineProduction() &&
            connectionInfoProvider.isOffline()) {
            dialogNavigator.displayAlertDialog(
                message = R.string.offline_dialog_playback_description,
                primaryText = R.string.word_ok)

            // The dialog only offers OK, so any response cancels the attempt. The subscription is
            // cleared when finish runs cleanUpCheck.
            dialogMessenger.dialogNotifier
                .subscribe {
                    playbackAttempt.isValid = false
                    finish()
                }
                .addToDisposables()
            return
        }
        finish()
    }

    override val showLoadingSpinner: Boolean
        get() = false
}
