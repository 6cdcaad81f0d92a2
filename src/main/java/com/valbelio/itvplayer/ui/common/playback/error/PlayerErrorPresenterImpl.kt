/*
 * Shows a dialog for the error a finished player reports, then navigates once the user responds to
 * it. A Forbidden error shows its playback error dialog and afterwards closes the current
 * activity. BehindLiveWindow and Unexpected show an alert built from the error. Afterwards they
 * may open the UK residency website when the error code marks unconfirmed residency. A result with
 * no error shows nothing.
 */
package com.valbelio.itvplayer.ui.common.playback.error

import com.valbelio.itvplayer.core.domain.playback.PlayerResult
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistServiceException
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

import javax.inject.Inject

class PlayerErrorPresenterImpl @Inject constructor(
    private val dialogNavigator: DialogNavigator,
    private val dialogContentBuilder: DialogContentBuilder,
    private val dialogMessenger: DialogMessenger,
    private val navigator: Navigator
) : MotherPresenter(), PlayerErrorPresenter {

    override fun onPlayerFinished(playerResult: PlayerResult) {
        playerResult.error?.let { error ->
            val type = error.type
            // Forbidden is matched by type because it carries a playbackError, while the other two
            // are matched by equality.
            when (type) {
                is PlayerError.Type.Forbidden ->
                    dialogNavigator.displayPlaybackErrorDialog(type.playbackError, false)
                PlayerError.Type.BehindLiveWindow, PlayerError.Type.Unexpected ->
                    with(dialogContentBuilder.buildPlayerError(error)) {
                        dialogNavigator.displayAlertDialog(title, message, positive, negative)
                    }
            }
            // Only the first dialog notification is handled, so one error leads to at most one
            // navigation.
            dialogMessenger.dialogNotifier
                .take(1)
                .subscribe {
                    // Forbidden closes the activity through the navigator, and the
                    // other types may open the residency website.
                    when (type) {
                        is PlayerError.Type.Forbidden -> navigator.closeCurrentActivity()
                        PlayerError.Type.Unexpected, PlayerError.Type.BehindLiveWindow ->
                            handleUkResidencyError(error)
                    }
                }
                .addToDisposables()
        }
    }

    private fun handleUkResidencyError(error: PlayerError) {
        // Uses the playlist exception's residency check on the player error code, so both
        // presenters follow the same rule.
        if (PlaylistServiceException.isNotConfirmedUkResidencyError(error.code)) {
            navigator.goToConfirmSubscriptionUkResidencyWebsite()
        }
    }
}
