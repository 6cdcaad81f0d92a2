/*
 * Turns a failed playlist request into a dialog and, once the user responds, into navigation. A
 * PlaylistServiceException that carries a playback error is first logged. It is then shown as a
 * playback error dialog, and afterwards the current activity closes. An exception without one
 * shows a playlist alert built from its status code, and afterwards may open the UK residency
 * confirmation website. Any other throwable gets only a generic alert with no follow-up.
 */
package com.valbelio.itvplayer.ui.common.playback.error

import com.valbelio.itvplayer.core.domain.playback.error.PlaybackErrorLogger
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistServiceException
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

import io.reactivex.functions.Consumer

class PlaybackAttemptErrorPresenterImpl(
    private val dialogNavigator: DialogNavigator,
    private val dialogMessenger: DialogMessenger,
    private val dialogContentBuilder: DialogContentBuilder,
    private val navigator: Navigator,
    private val playbackErrorLogger: PlaybackErrorLogger
) : MotherPresenter(), PlaybackAttemptErrorPresenter {

    override fun onPlaylistServiceError(throwable: Throwable) {
        if (throwable is PlaylistServiceException) {
            throwable.playbackError?.let { playbackErrorLogger.reportError(it, true) }
            throwable.playbackError?.let { dialogNavigator.displayPlaybackErrorDialog(it, true) }
                ?: run {
                    with(dialogContentBuilder.buildPlaylistError(throwable.statusCode)) {
                        dialogNavigator.displayAlertDialog(title, message, positive, negative)
                    }
                }
            // take(1) handles only the first dialog notification after this dialog, so later
            // dialogs do not repeat the navigation.
            dialogMessenger.dialogNotifier
                .take(1)
                .subscribe(
                    Consumer {
                        if (throwable.playbackError != null) {
                            navigator.closeCurrentActivity()
                        } else {
                            handleUkResidencyError(throwable)
                        }
                    }
                )
                .addToDisposables()
        } else {
            with(dialogContentBuilder.buildGenericError()) {
                dialogNavigator.displayAlertDialog(title, message, positive, negative)
            }
        }
    }

    private fun handleUkResidencyError(error: PlaylistServiceException) {
        // Only status codes the exception classes as unconfirmed residency lead anywhere, and
        // every other code leaves the user in place.
        if (PlaylistServiceException.isNotConfirmedUkResidencyError(error.statusCode)) {
            navigator.goToConfirmSubscriptionUkResidencyWebsite()
        }
    }
}
