/*
 * Asks for confirmation before streaming over mobile data, unless the content has a valid offline
 * production or the stored setting allowing playback on WiFi and mobile data is on. The check
 * subscribes to the next dialog response first, then shows a three-button alert. The response
 * decides whether the attempt continues, continues and saves the setting, or is marked invalid. In
 * every other case finish runs immediately.
 */
package com.valbelio.itvplayer.ui.common.playback.attempt.checks

import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

/**
 * Checks if we are on mobile data and whether playback over WiFi and mobile data is not selected in
 * the settings. If so, then ask the user to confirm that they still want to proceed with playback
 * and provide an option to disable further warning messages.
 */
class MobileDataCheck(
        dialogNavigator: DialogNavigator,
        private val dialogMessenger: DialogMessenger,
        private val connectionInfoProvider: ConnectionInfoProvider,
        private val persistentStorageReader: PersistentStorageReader,
        private val persistentStorageWriter: PersistentStorageWriter,
) : PlaybackCheck(dialogNavigator) {

    override fun check(playbackAttempt: PlaybackAttempt, finish: () -> Unit) {

        val isWiFiAndMobileDataRequired = persistentStorageReader
            .isPlaybackSettingsWiFiAndMobileSelected()

        // All three conditions must hold. For example, on mobile data with no offline production
        // and the setting false, the dialog appears; a downloaded item or the setting true skips
        // it.
        if (!playbackAttempt.hasValidOfflineProduction() &&
            connectionInfoProvider.isOnMobileData() &&
            !isWiFiAndMobileDataRequired) {
            dialogMessenger.dialogNotifier
                .take(1)
                .subscribe { response ->
                    when (response) {
                        // Storing true makes isWiFiAndMobileDataRequired true on later attempts,
                        // so the condition above fails and no further prompt appears; this attempt
                        // stays valid.
                        DialogMessenger.DialogResponse.CANCEL -> {
                            // Don't ask again
                            persistentStorageWriter.setIsWiFiAndMobileSelectedPlaybackSettings(true)
                            finish()
                        }
                        // Neutral and dismissed responses both cancel playback. Any other
                        // response, such as OK, continues with isValid unchanged.
                        DialogMessenger.DialogResponse.NEUTRAL,
                        DialogMessenger.DialogResponse.DISMISS -> {
                            playbackAttempt.isValid = false
                            finish()
                        }
                        else -> finish()
                    }
                }
                .addToDisposables()

            dialogNavigator.displayAlertDialog(
                title = null,
                message = R.string.connectivity_dialog_description,
                primaryText = R.string.button_play,
                secondaryText = R.string.button_play_dont_ask_again,
                tertiaryText = R.string.button_label_cancel)
        } else {
            finish()
        }
    }

    override val showLoadingSpinner: Boolean
        get() = false
}
