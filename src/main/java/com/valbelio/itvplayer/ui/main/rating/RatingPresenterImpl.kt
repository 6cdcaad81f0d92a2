/*
 * Offers an app-store rating prompt after playback ends and records the answer. onPlayerFinished
 * checks the player result, the last version asked against the current version code, the install
 * source and a config flag. If all pass, it shows an alert and subscribes for a single dialog
 * response. A waiting flag is kept across onResume and saved instance state so the subscription is
 * set up again. handleDialogResponse clears the flag, stores the current version and opens the
 * store only on OK.
 */
package com.valbelio.itvplayer.ui.main.rating

import android.os.Bundle

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.playback.PlayerResult
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

import javax.inject.Inject

class RatingPresenterImpl @Inject constructor(
    private val persistentStorageWriter: PersistentStorageWriter,
    private val persistentStorageReader: PersistentStorageReader,
    private val appConfigFlagReader: AppConfigFlagReader,
    private val appInfoProvider: AppInfoProvider,
    private val dialogNavigator: DialogNavigator,
    private val dialogMessenger: DialogMessenger,
    private val navigator: Navigator
) : MotherPresenter(), RatingPresenter {

    /**
     * True from showing the prompt until its answer arrives; it is saved in the Bundle so the
     * listener can be attached again after recreation.
     */
    private var waitingForRatingDialogResponse = false

    private fun observeDialogResponse() {
        // take(1) ends the subscription after the first response, and the disposable is registered
        // with the presenter's disposables.
        val disposable = dialogMessenger.dialogNotifier.take(1).subscribe { handleDialogResponse(it) }
        disposable.addToDisposables()
    }

    override fun onPlayerFinished(playerResult: PlayerResult) {
        if (playerResult.wasUserExperienceGood &&
            playerResult.autoplayedProductionId == null // no rating if autoplay is next
        ) {
            // Asks at most once per version code. For example, if the last version asked is 41 and
            // the current one is 42, the prompt shows; once 42 is stored, no prompt appears until
            // the code rises.
            if (persistentStorageReader.getLastVersionAskedForRating() < appInfoProvider.appVersionCode &&
                playerResult.canContentBeRated &&
                !appInfoProvider.appInstalledViaAmazon &&
                appConfigFlagReader.isAppStoreRatingPromptEnabled
            ) {
                dialogNavigator.displayAlertDialog(
                    R.string.dialog_rating_title,
                    R.string.dialog_rating_body,
                    R.string.dialog_rating_rate,
                    R.string.dialog_not_now
                )
                // Set before subscribing so that state saved before the answer still marks the
                // prompt as pending.
                waitingForRatingDialogResponse = true
                observeDialogResponse()
            }
        }
    }

    private fun handleDialogResponse(dialogResponse: DialogMessenger.DialogResponse) {
        waitingForRatingDialogResponse = false
        // The version is stored for any response, so "not now" also stops the prompt for this
        // version.
        persistentStorageWriter.setAskedForRatingVersion(appInfoProvider.appVersionCode)
        if (dialogResponse === DialogMessenger.DialogResponse.OK) {
            navigator.goToAppStore()
        }
    }

    override fun onResume() {
        super.onResume()
        // Subscribes again while a prompt is still unanswered, such as after the state is
        // restored.
        if (waitingForRatingDialogResponse) {
            observeDialogResponse()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A missing key reads as false, so a bundle without it means no prompt is pending.
        waitingForRatingDialogResponse =
            savedInstanceState.getBoolean(KEY_WAITING_FOR_RATING_DIALOG_RESPONSE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_WAITING_FOR_RATING_DIALOG_RESPONSE, waitingForRatingDialogResponse)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val KEY_WAITING_FOR_RATING_DIALOG_RESPONSE = "KEY_WAITING_FOR_RATING_DIALOG_RESPONSE"
    }
}
