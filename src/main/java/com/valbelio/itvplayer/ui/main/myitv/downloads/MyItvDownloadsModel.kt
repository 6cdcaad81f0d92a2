/*
 * Builds the items for the downloads list. It fetches unexpired offline productions through a
 * suspend use case, bridges that call into RxJava, and maps the result into adapter items.
 */
package com.valbelio.itvplayer.ui.main.myitv.downloads

import com.valbelio.itvplayer.domain.production.GetUnexpiredProductionUseCase
import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import com.valbelio.itvplayer.ui.download.DownloadViewModel
import io.reactivex.Flowable
import kotlinx.coroutines.rx2.rxSingle

class MyItvDownloadsModel(
    private val downloadsViewModelCreator: MoleculeDownloadsItemCreator,
    private val getUnexpiredProductionUseCase: GetUnexpiredProductionUseCase
) {
    /**
     * The Flowable emits a single list and then completes, because it comes from a Single. A
     * failing use case arrives as an error on the stream. The tracking callback is handed to the
     * item creator.
     */
    fun fetchMoleculeDownloadsItems(
        trackingCallback: (DownloadViewModel.DownloadButtonState, OfflineProductionItem) -> Unit
    ): Flowable<List<MoleculeDownloadsAdapterItem>> =
        rxSingle { getUnexpiredProductionUseCase() }
            .toFlowable()
            .map { downloadsViewModelCreator.createMoleculeDownloadsItemModels(it, trackingCallback) }
}
