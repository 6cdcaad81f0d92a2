/*
 * Builds circular download buttons by wrapping a DownloadProgressItem in a DownloadButtonViewModel
 * and passing that view model to a MoleculeDownloadProgressCircleButton. Every view model it
 * builds shares the repository and schedulers given at construction, and each call creates a new
 * view model and button.
 */
package com.valbelio.itvplayer.ui.builder.molecule

import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import com.valbelio.itvplayer.entities.feed.DownloadProgressItem
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.OfflineProductionRepository
import com.valbelio.itvplayer.ui.download.DownloadButtonViewModel
import com.valbelio.itvplayer.ui.download.DownloadViewModel
import com.valbelio.itvplayer.ui.molecule.MoleculeDownloadProgressCircleButton

class MoleculeDownloadProgressCircleButtonBuilder(
    private val offlineProductionRepository: OfflineProductionRepository,
    private val schedulersApplier: SchedulersApplier
) {

    /**
     * Takes a [downloadProgressItem] and returns a [MoleculeDownloadProgressCircleButton]
     */
    fun buildWithDownloadableProgressItem(
        downloadProgressItem: DownloadProgressItem,
        downloadButtonClickCallback: (DownloadViewModel.DownloadButtonState, OfflineProductionItem?) -> Unit = { _, _ -> }
    ): MoleculeDownloadProgressCircleButton {
        // The click callback goes to the view model unchanged. If a caller omits it, the default
        // lambda ignores both the button state and the optional OfflineProductionItem.
        return MoleculeDownloadProgressCircleButton(
            DownloadButtonViewModel(
                downloadProgressItem,
                offlineProductionRepository,
                schedulersApplier,
                downloadButtonClickCallback
            )
        )
    }

}
