/*
 * Decides whether the user's location allows a download by loading the production's playlist for
 * downloading. check builds a playlist request from the production and the stored audio
 * description setting, sends a download attempt tracking event, then runs the suspending playlist
 * lookup as an Rx Single off the main thread. The result goes to a PlaylistLoadedHandler and any
 * error to a LocationCheckErrorHandler, each holding this check, the attempt and the callback.
 * handleFailure reports an outside-region event, shows one of two outside-UK alerts chosen by the
 * EU playback setting, and leaves continuing the chain to a DownloadAttemptDialogHandler.
 */
package com.valbelio.itvplayer.ui.download.attempt.checks

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.features.attempt.Check
import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadAttemptEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadUserOutsideAllowedRegionErrorEvent
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.domain.playlist.PlaylistRepository
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistContextFactory
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import kotlinx.coroutines.rx2.rxSingle
import unnamed.DownloadAttemptDialogHandler
import unnamed.LocationCheckErrorHandler
import unnamed.PlaylistLoadedHandler

/**
 * Checks that we're in a valid location when we begin a download. Will show a relevant dialog
 * on failure and pass the download on to next check on success.
 *
 * @param dialogNavigator navigator to display dialogs on any failure
 * @param playlistRepository repository to load the playlist for a production
 * @param dialogMessenger messenger for passing dialog events on
 * @param schedulersApplier class for applying schedulers to observables
 */
class LocationCheck(
    private val dialogNavigator: DialogNavigator,
    private val playlistRepository: PlaylistRepository,
    private val dialogMessenger: DialogMessenger,
    private val schedulersApplier: SchedulersApplier,
    private val persistentStorageReader: PersistentStorageReader,
    @JvmField val downloadEventNotifierWrapper: DownloadEventNotifierWrapper,
    private val resourceProvider: ResourceProvider,
    private val playlistContextFactory: PlaylistContextFactory,
) : Check<DownloadAttempt>() {

    override fun check(attempt: DownloadAttempt, callback: () -> Unit) {
        val production = attempt.production
        // The audio description flag is read from persistent storage on every check, so each
        // request follows the current setting.
        val playlistRequest =
            playlistContextFactory.createForDownloading(
                production,
                persistentStorageReader.isAudioDescriptionModeEnabled()
            )
        // The attempt event is sent before the playlist request starts, so it is recorded even
        // when the request later fails.
        downloadEventNotifierWrapper.sendDownloadEvent(DownloadAttemptEvent(production))
        // rxSingle runs the suspending repository call as a Single; an exception thrown in the
        // block, including one from the non-null assertion, reaches the error handler instead of
        // the success handler.
        val disposable = rxSingle { playlistRepository.getPlaylist(production, playlistRequest)!! }
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .subscribe(
                PlaylistLoadedHandler(
                    this@LocationCheck,
                    production,
                    attempt,
                    playlistRequest,
                    callback
                )::invoke,
                LocationCheckErrorHandler(
                    this@LocationCheck,
                    attempt,
                    callback
                )::invoke
            )
        addToDisposables(disposable)
    }

    override fun handleFailure(attempt: DownloadAttempt, callback: () -> Unit, error: Throwable?) {
        downloadEventNotifierWrapper.sendDownloadEvent(DownloadUserOutsideAllowedRegionErrorEvent)
        // The EU playback flag chooses only the message text; the title and the dismiss button are
        // the same in both branches.
        val isEuPlaybackEnabled = persistentStorageReader.isEuPlaybackEnabled()
        if (isEuPlaybackEnabled) {
            dialogNavigator.displayAlertDialog(
                title = resourceProvider.getString(R.string.error_message_outside_uk_title),
                message = resourceProvider.getString(R.string.error_message_outside_uk_eu_playback_message),
                primaryText = resourceProvider.getString(R.string.dismiss)
            )
        } else {
            dialogNavigator.displayAlertDialog(
                title = resourceProvider.getString(R.string.error_message_outside_uk_title),
                message = resourceProvider.getString(R.string.error_message_outside_uk_message),
                primaryText = resourceProvider.getString(R.string.dismiss)
            )
        }

        // The listener is attached after the alert is shown, and the callback is handed to
        // DownloadAttemptDialogHandler rather than called here.
        val disposable = dialogMessenger.dialogNotifier.subscribe(
            DownloadAttemptDialogHandler(
                attempt,
                callback
            )::invoke
        )

        addToDisposables(disposable)
        // The spinner is hidden last, after the alert and its listener are both set up.
        dialogNavigator.hideLoadingSpinner()
    }

    companion object
}
