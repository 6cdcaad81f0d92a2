/*
 * Tells DiffUtil how download molecules map between list updates, matching them by offline
 * production id.
 */
package com.valbelio.itvplayer.ui.main.myitv.downloads

import androidx.recyclerview.widget.DiffUtil

import com.valbelio.itvplayer.ui.molecule.MoleculeDownloadItem

class OfflineProductionDiffCallback : DiffUtil.ItemCallback<MoleculeDownloadItem>() {

    private fun isSameOfflineProduction(
        oldItem: MoleculeDownloadItem,
        newItem: MoleculeDownloadItem
    ) = oldItem.offlineProduction.offlineProductionId == newItem.offlineProduction.offlineProductionId

    /**
     * Contents count as the same whenever the ids match. So changes to other fields of an item
     * with the same id produce no change update.
     */
    override fun areContentsTheSame(
        oldItem: MoleculeDownloadItem,
        newItem: MoleculeDownloadItem
    ): Boolean = isSameOfflineProduction(oldItem, newItem)

    override fun areItemsTheSame(
        oldItem: MoleculeDownloadItem,
        newItem: MoleculeDownloadItem
    ): Boolean = isSameOfflineProduction(oldItem, newItem)
}
