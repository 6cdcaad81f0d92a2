/*
 * Declares the contract for supplying MoleculeDownloadItem views from OfflineProductionItem data,
 * with mutable edit-mode and selected-production state and a LiveData flag that reports whether
 * deletion is currently possible.
 */
package com.valbelio.itvplayer.ui.builder.molecule

import androidx.lifecycle.MutableLiveData
import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import com.valbelio.itvplayer.entities.feed.OfflineProduction
import com.valbelio.itvplayer.ui.molecule.MoleculeDownloadItem

interface MoleculeDownloadItemPool {

    var isEditableState: Boolean
    var selectedItems: Set<OfflineProduction>

    fun fetchMoleculeDownloadItem(offlineProductionItem: OfflineProductionItem): MoleculeDownloadItem
    fun invalidateSelectedItems()
    fun isDeletePossible(): MutableLiveData<Boolean>
}
