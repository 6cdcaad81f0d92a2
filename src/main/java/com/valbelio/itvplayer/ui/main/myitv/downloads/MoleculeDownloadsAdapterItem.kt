/*
 * Models the rows of a downloads list as a sealed hierarchy with three kinds: an upsell button
 * row, one row per offline production, and a singleton empty-state row. Each kind supplies its own
 * itemId, while content stays null for all of them through the base getter.
 */
package com.valbelio.itvplayer.ui.main.myitv.downloads

import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import com.valbelio.itvplayer.entities.feed.ComponentType
import com.valbelio.itvplayer.ui.atom.AtomButtonPrimary
import com.valbelio.itvplayer.ui.atom.AtomImage
import com.valbelio.itvplayer.ui.atom.AtomText
import com.valbelio.itvplayer.ui.library.views.Visibility
import com.valbelio.itvplayer.ui.main.myitv.MyItvItem
import com.valbelio.itvplayer.ui.molecule.MoleculeDownloadProgressCircleButton
import com.valbelio.itvplayer.ui.molecule.MoleculeDownloadProgressTextButton
import com.valbelio.itvplayer.ui.molecule.MoleculeExpandableText
import com.valbelio.itvplayer.ui.molecule.MoleculeTagGroup
import com.valbelio.itvplayer.ui.organism.DownloadableComponent
import com.valbelio.itvplayer.ui.template.tracking.ImpressionData
import com.valbelio.itvplayer.ui.template.view.TemplateEngineRecyclerViewAdapter

sealed class MoleculeDownloadsAdapterItem : TemplateEngineRecyclerViewAdapter.RecyclerAdapterItem, MyItvItem {

    /**
     * Default for the base type; every subclass shown overrides it with a fixed or derived Long.
     */
    override val itemId: Long?
        get() = null
    override val content: Long?
        get() = null

    data class MoleculeUpsellDownloadsItem(
        val downloadUpsellButton: AtomButtonPrimary,
    ) : MoleculeDownloadsAdapterItem() {

        /**
         * Fixed value, so any two upsell rows report the same id.
         */
        override val itemId: Long
            get() = UPSELL_ITEM_ID

        companion object {
            const val UPSELL_ITEM_ID = -1L
        }
    }

    data class MoleculeDownloadsItem(
        val offlineProductionItem: OfflineProductionItem,
        val programmeTitle: AtomText,
        val metaDataText: AtomText,
        val description: MoleculeExpandableText,
        val thumbnail: AtomImage,
        override var downloadProgressCircleButton: MoleculeDownloadProgressCircleButton?,
        val downloadProgressText: MoleculeDownloadProgressTextButton?,
        val tags: MoleculeTagGroup,
        val partnership: Int?,
        val contentOwner: Int?,
    ) : MoleculeDownloadsAdapterItem(), DownloadableComponent {

        /**
         * Widens the production id's hashCode to Long, so rows for the same productionId share an
         * itemId.
         */
        override val itemId: Long
            get() = offlineProductionItem.productionId.hashCode().toLong()
        /**
         * Evaluated once at construction; since tags is a val, an empty tag list keeps the group
         * GONE for this instance.
         */
        val tagsVisibility: Visibility = if (this.tags.tags.isEmpty()) Visibility.GONE else Visibility.VISIBLE
        /**
         * Built eagerly from the title text, tagged as a slider item in "downloads", with the
         * production attached as its content item.
         */
        val impressionData = ImpressionData(
            "",
            programmeTitle.text,
            ComponentType.SLIDER_ITEM,
            "downloads",
            contentItem = offlineProductionItem,
        )
    }

    /**
     * A single shared instance, so every empty-state row is the same object with the same id.
     */
    object MoleculeEmptyDownloadsItem : MoleculeDownloadsAdapterItem(), MyItvItem.EmptyItem {

        override val itemId: Long
            get() = EMPTY_ITEM_ID

        const val EMPTY_ITEM_ID = -2L
    }
}
