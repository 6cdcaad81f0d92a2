/*
 * Lets DiffUtil match slider items by feedResult and decide whether a matched item needs
 * rebinding.
 */
package com.valbelio.itvplayer.ui.template.diff

import androidx.recyclerview.widget.DiffUtil
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem

class MoleculeSliderItemDiffCallback : DiffUtil.ItemCallback<MoleculeSliderItem>() {

    /**
     * Unchanged means equal title text, image URL and description text; two missing descriptions
     * both give null and count as equal.
     */
    override fun areContentsTheSame(oldItem: MoleculeSliderItem, newItem: MoleculeSliderItem): Boolean =
        oldItem.description?.text == newItem.description?.text &&
                oldItem.title.text == newItem.title.text &&
                oldItem.image.url == newItem.image.url

    override fun areItemsTheSame(oldItem: MoleculeSliderItem, newItem: MoleculeSliderItem): Boolean =
        oldItem.feedResult == newItem.feedResult
}
