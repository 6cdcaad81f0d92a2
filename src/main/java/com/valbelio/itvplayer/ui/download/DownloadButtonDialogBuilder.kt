/*
 * Shows the download dialogs for a licence restriction, removal and stopping, and turns a
 * confirmation into a removal request. Each confirm dialog is displayed through dialogNavigator,
 * then observeDialogResult subscribes to dialogMessenger.dialogNotifier for one answer; an OK asks
 * downloadRequestSender to remove the item's offline production and then calls the optional
 * onSuccess. Subscriptions collect in disposables until clear is called, so the owner should call
 * clear when it no longer wants answers handled.
 */
package com.valbelio.itvplayer.ui.download

import com.valbelio.itvplayer.core.domain.features.downloads.DownloadRequestSender
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.domain.snackbar.SnackbarDisplayManager
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class DownloadButtonDialogBuilder @Inject constructor(
    private val dialogNavigator: DialogNavigator,
    private val dialogMessenger: DialogMessenger,
    private val snackbarDisplayManager: SnackbarDisplayManager,
    private val downloadRequestSender: DownloadRequestSender,
    private val resourceProvider: ResourceProvider,
) {

    /**
     * Holds one subscription for each confirm dialog shown; finished subscriptions stay in it and
     * are released only when clear runs.
     */
    private val disposables = CompositeDisposable()

    // Handles the first result emitted by the dialog that was just shown
    private fun observeDialogResult(
        offlineProductItem: OfflineProductionItem,
        onSuccess: ((offlineProductItem: OfflineProductionItem) -> Unit)? = null,
    ) {
        val offlineProduction = offlineProductItem.offlineProduction
        // take(1) ends the subscription after the first response of any kind, so Cancel or any
        // other non-OK answer uses it up without removing anything, and a later OK is not handled
        // by this subscription.
        val disposable: Disposable = dialogMessenger.dialogNotifier.take(1)
            .subscribe { response ->
                if (response == DialogMessenger.DialogResponse.OK) {
                    // Removal is requested for this one production as a single-element set, and
                    // only then does onSuccess run.
                    downloadRequestSender.removeDownloads(setOf(offlineProduction))
                    onSuccess?.invoke(offlineProductItem)
                }
            }
        disposables.add(disposable)
    }

    fun clear() {
        // clear disposes every pending subscription but leaves the composite usable, so later show
        // calls can still add new ones; a dialog still open at that point no longer has a
        // listener.
        disposables.clear()
    }

    fun showDownloadRestrictedDialog() {
        dialogNavigator.displayAlertDialog(
            title = R.string.error_message_download_not_available_title,
            message = R.string.error_message_download_not_available_license_restriction_description,
            primaryText = R.string.word_ok,
        )
    }

    fun showRemoveDownloadDialog(
        offlineProductItem: OfflineProductionItem,
        onSuccess: ((offlineProductItem: OfflineProductionItem) -> Unit)? = null,
    ) {
        // The spread array fills the format arguments in order, programme title first and then the
        // size in MB as text; for example, a size of 512 becomes the second argument "512".
        val dialogMessage = resourceProvider.getString(
            R.string.downloads_remove,
            *arrayOf(
                offlineProductItem.offlineProduction.programmeTitle,
                offlineProductItem.downloadSizeInMb.toString(),
            ),
        )

        val positiveMessage = resourceProvider.getString(R.string.dialog_confirm_deletion)
        val negativeMessage = resourceProvider.getString(R.string.dialog_cancel_deletion)

        dialogNavigator.displayAlertDialog(
            title = null,
            message = dialogMessage,
            primaryText = positiveMessage,
            secondaryText = negativeMessage,
        )
        observeDialogResult(offlineProductItem, onSuccess)
    }

    fun showStopDownloadComposeDialog(
        offlineProductItem: OfflineProductionItem,
        onSuccess: ((offlineProductItem: OfflineProductionItem) -> Unit)? = null,
    ) {
        val dialogMessage = resourceProvider.getString(
            R.string.download_stop,
            offlineProductItem.offlineProduction.programmeTitle,
        )

        val positiveMessage = resourceProvider.getString(R.string.dialog_confirm_deletion)
        val negativeMessage = resourceProvider.getString(R.string.dialog_cancel_deletion)

        // Losing focus dismisses the dialog, and any answer but OK keeps the download.
        dialogNavigator.displayAlertDialog(
            title = null,
            message = dialogMessage,
            primaryText = positiveMessage,
            secondaryText = negativeMessage,
        )
        observeDialogResult(offlineProductItem, onSuccess)
    }

    /**
     * Builds the same message, the same buttons and the same confirmation handling as
     * showStopDownloadComposeDialog.
     */
    fun showStopDownloadDialog(
        offlineProductItem: OfflineProductionItem,
        onSuccess: ((offlineProductItem: OfflineProductionItem) -> Unit)? = null,
    ) {

        val dialogMessage = resourceProvider.getString(
            R.string.download_stop,
            offlineProductItem.offlineProduction.programmeTitle,
        )

        val positiveMessage = resourceProvider.getString(R.string.dialog_confirm_deletion)
        val negativeMessage = resourceProvider.getString(R.string.dialog_cancel_deletion)

        dialogNavigator.displayAlertDialog(
            title = null,
            message = dialogMessage,
            primaryText = positiveMessage,
            secondaryText = negativeMessage,
        )
        observeDialogResult(offlineProductItem, onSuccess)
    }
}
