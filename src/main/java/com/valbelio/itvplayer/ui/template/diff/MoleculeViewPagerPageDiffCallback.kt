/*
 * Compares two whole lists of view pager pages for DiffUtil, which reads the list sizes and
 * compares pages by position in the lists held here.
 */
package com.valbelio.itvplayer.ui.template.diff

import androidx.recyclerview.widget.DiffUtil
import com.valbelio.itvplayer.ui.molecule.MoleculeViewPagerPage

class MoleculeViewPagerPageDiffCallback(
    val oldList: List<MoleculeViewPagerPage>,
    val newList: List<MoleculeViewPagerPage>
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        isSameViewPagerPage(
            oldList[oldItemPosition],
            newList[newItemPosition]
        )

    /**
     * Identity uses the same items comparison as content, so a page whose items differ is reported
     * as removed and inserted, never as changed in place.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        isSameViewPagerPage(
            oldList[oldItemPosition],
            newList[newItemPosition]
        )

    override fun getNewListSize(): Int = newList.size
    override fun getOldListSize(): Int = oldList.size

    private fun isSameViewPagerPage(
        oldItem: MoleculeViewPagerPage,
        newItem: MoleculeViewPagerPage
    ) = oldItem.items == newItem.items
}
