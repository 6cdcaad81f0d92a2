/*
 * Exposes the device's downloads as a StateFlow that starts with an empty list and then follows
 * the repository, and forwards removals to the download sender as a set of productions.
 */
package com.valbelio.itvplayer.feature.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadRequestSender
import com.valbelio.itvplayer.core.domain.production.OfflineProductionRepository
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/** The downloads kept on the device, as the account screens list them, and their removal. */
@HiltViewModel
class ViewDownloadedItemsViewModel @Inject constructor(
    offlineProductionRepository: OfflineProductionRepository,
    private val downloadRequestSender: DownloadRequestSender,
) : ViewModel() {

    /**
     * flow {} defers calling getDownloads until collection starts; Eagerly starts that collection
     * at once in viewModelScope and keeps it running until the view model is cleared, so the list
     * is already warm when the screen collects it.
     */
    val downloadedItems: StateFlow<List<OfflineProductionItem>> =
        flow { emitAll(offlineProductionRepository.getDownloads()) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun removeDownloads(items: List<OfflineProductionItem>) {
        // Items are mapped to their offline productions in a set, so items with equal productions
        // send one entry, and an empty list sends an empty set.
        downloadRequestSender.removeDownloads(items.mapTo(mutableSetOf()) { it.offlineProduction })
    }
}
