/*
 * Builds text download buttons by wrapping a DownloadProgressItem in a DownloadTextButtonViewModel
 * and placing that view model in a MoleculeDownloadProgressTextButton. Every view model reuses the
 * repository, schedulers and TimeFormat passed at construction, and each call returns a new
 * button.
 */
package com.valbelio.itvplayer.ui.builder.molecule

import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import com.valbelio.itvplayer.entities.feed.DownloadProgressItem
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.OfflineProductionRepository
import com.valbelio.itvplayer.ui.download.DownloadTextButtonViewModel
import com.valbelio.itvplayer.ui.download.DownloadViewModel
import com.valbelio.itvplayer.ui.molecule.MoleculeDownloadProgressTextButton

class MoleculeDownloadProgressTextButtonBuilder(
    private val offlineProductionRepository: OfflineProductionRepository,
    private val schedulersApplier: SchedulersApplier,
    private val timeFormat: TimeFormat
) {

    /**
     * Takes an [item] and returns a [MoleculeDownloadProgressTextButton]
     */
    fun buildWithDownloadableProgressItem(
        item: DownloadProgressItem,
        downloadButtonClickCallback: (DownloadViewModel.DownloadButtonState, OfflineProductionItem?) -> Unit
    ): MoleculeDownloadProgressTextButton {
        // Unlike the circle builder, this click callback has no default, so every caller must
        // supply one. It reaches the view model unchanged, along with the shared TimeFormat.
        return MoleculeDownloadProgressTextButton(
            DownloadTextButtonViewModel(
                item,
                offlineProductionRepository,
                schedulersApplier,
                timeFormat,
                downloadButtonClickCallback
            )
        )
    }

}
