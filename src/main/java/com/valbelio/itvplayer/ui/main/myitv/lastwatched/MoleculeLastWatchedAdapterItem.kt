/*
 * Models the rows of a last-watched list as a sealed hierarchy with two kinds: one empty
 * placeholder and a data row. The data row wraps a continue-watching entry together with its
 * ready-built display pieces. The base defaults both itemId and content to null, and each subtype
 * overrides itemId. The data row also derives its impression tracking data and tag visibility
 * once, at construction.
 */
package com.valbelio.itvplayer.ui.main.myitv.lastwatched

import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import com.valbelio.itvplayer.entities.feed.ComponentType
import com.valbelio.itvplayer.ui.atom.AtomImage
import com.valbelio.itvplayer.ui.atom.AtomProgressIndicator
import com.valbelio.itvplayer.ui.atom.AtomText
import com.valbelio.itvplayer.ui.download.DownloadViewModel
import com.valbelio.itvplayer.ui.library.views.Visibility
import com.valbelio.itvplayer.ui.main.myitv.MyItvItem
import com.valbelio.itvplayer.ui.molecule.MoleculeDownloadProgressCircleButton
import com.valbelio.itvplayer.ui.molecule.MoleculeExpandableText
import com.valbelio.itvplayer.ui.molecule.MoleculeTagGroup
import com.valbelio.itvplayer.ui.organism.DownloadableComponent
import com.valbelio.itvplayer.ui.organism.WatchProgressComponent
import com.valbelio.itvplayer.ui.template.tracking.ImpressionData
import com.valbelio.itvplayer.ui.template.view.TemplateEngineRecyclerViewAdapter

sealed class MoleculeLastWatchedAdapterItem : MyItvItem, TemplateEngineRecyclerViewAdapter.RecyclerAdapterItem {

    override val itemId: Long?
        get() = null

    override val content: Long?
        get() = null

    /**
     * A singleton with the fixed id -1, so every empty placeholder shares one identity.
     */
    object MoleculeEmptyLastWatchedItem : MoleculeLastWatchedAdapterItem(), MyItvItem.EmptyItem {
        override val itemId: Long
            get() = -1
    }

    /**
     * Only the download button is a var, so it can be replaced after the row is built. Being in
     * the constructor, it still takes part in data-class equality.
     */
    data class MoleculeLastWatchedItem(
        val continueWatchingItem: ContinueWatchingItem,
        val programmeTitle: AtomText,
        val metaDataText: AtomText,
        val description: MoleculeExpandableText,
        val thumbnail: AtomImage,
        override val watchProgress: AtomProgressIndicator?,
        override var downloadProgressCircleButton: MoleculeDownloadProgressCircleButton?,
        val onDownloadClickedListener: (DownloadViewModel.DownloadButtonState, OfflineProductionItem) -> Unit,
        val tags: MoleculeTagGroup,
        val partnership: Int?,
        val contentOwner: Int?,
    ) : MoleculeLastWatchedAdapterItem(), WatchProgressComponent, DownloadableComponent {
        /**
         * Built once per row from the entry's programme title, marked as a slider item from the
         * continueWatching source.
         */
        val impressionData: ImpressionData = ImpressionData(
            "",
            continueWatchingItem.programmeTitle,
            ComponentType.SLIDER_ITEM,
            "continueWatching",
            item = continueWatchingItem,
        )

        /**
         * Evaluated once when the row is constructed: an empty tag list hides the group, and any
         * tags show it.
         */
        val tagsVisibility: Visibility = if (tags.tags.isEmpty()) Visibility.GONE else Visibility.VISIBLE

        /**
         * Derived from the production id's hash, so rows for the same production get equal ids.
         * Different productions can still collide after hashing.
         */
        override val itemId: Long
            get() = continueWatchingItem.productionId.hashCode().toLong()
    }
}
