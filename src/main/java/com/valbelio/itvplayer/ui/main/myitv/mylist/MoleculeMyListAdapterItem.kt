/*
 * Models the My List rows as a sealed type with two cases, the empty-list singleton and a filled
 * entry. Both cases report null for itemId and content unless a case overrides them. The filled
 * entry takes its itemId from the date it was added and builds its impression data once, from the
 * wrapped MyListItem.
 */
package com.valbelio.itvplayer.ui.main.myitv.mylist

import com.valbelio.itvplayer.entities.feed.ComponentType
import com.valbelio.itvplayer.entities.mylist.MyListItem
import com.valbelio.itvplayer.ui.atom.AtomImage
import com.valbelio.itvplayer.ui.atom.AtomText
import com.valbelio.itvplayer.ui.library.views.Visibility
import com.valbelio.itvplayer.ui.main.myitv.MyItvItem
import com.valbelio.itvplayer.ui.molecule.MoleculeExpandableText
import com.valbelio.itvplayer.ui.template.tracking.ImpressionData
import com.valbelio.itvplayer.ui.template.view.TemplateEngineRecyclerViewAdapter

sealed class MoleculeMyListAdapterItem : MyItvItem, TemplateEngineRecyclerViewAdapter.RecyclerAdapterItem {
    override val itemId: Long?
        get() = null
    override val content: Long?
        get() = null

    /**
     * A single shared object, so adapters can recognise it with a type check.
     */
    object MoleculeEmptyMyListItem : MoleculeMyListAdapterItem()

    data class MoleculeMyListItem(
        val myListItem: MyListItem,
        val programmeTitle: AtomText,
        val channelName: AtomText,
        val synopsisExpandableText: MoleculeExpandableText,
        val thumbnail: AtomImage,
        val removeButton: AtomImage,
        val premiumTagVisibility: Visibility,
        val partnership: Int?,
        val contentOwner: Int?,
    ) : MoleculeMyListAdapterItem() {
        /**
         * Each entry's id comes from myListItem.dateAdded, so two entries added with the same
         * value share an id.
         */
        override val itemId: Long
            get() = myListItem.dateAdded

        /**
         * Built once when the entry is constructed, with the programme title and the whole
         * MyListItem as its media.
         */
        val impressionData = ImpressionData(
            componentTitle = "",
            contentTitle = myListItem.programmeTitle,
            type = ComponentType.SLIDER_ITEM,
            genre = "myList",
            itvMedia = myListItem
        )
    }
}
