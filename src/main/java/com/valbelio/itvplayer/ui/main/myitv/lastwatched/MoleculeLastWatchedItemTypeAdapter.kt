/*
 * Binds a last-watched entry to its layout, shows or hides its download button, and tracks
 * impressions while the row is attached. The three expandable-text getters give the base adapter
 * the about-this-show text, button and icon from the binding. Click listeners go onto each binding
 * once, when it is created. bind stores the item on the binding, and onViewDetached later reads it
 * back to remove the impression that onViewAttached added.
 */
package com.valbelio.itvplayer.ui.main.myitv.lastwatched

import android.view.View
import androidx.databinding.ViewDataBinding
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.MoleculeLastWatchedItemBinding
import com.valbelio.itvplayer.ui.library.listeners.ItemClickListener
import com.valbelio.itvplayer.ui.library.views.Visibility
import com.valbelio.itvplayer.ui.main.myitv.lastwatched.MoleculeLastWatchedAdapterItem.MoleculeLastWatchedItem
import com.valbelio.itvplayer.ui.template.tracking.ImpressionTracker
import com.valbelio.itvplayer.ui.template.typeAdapter.TemplateEngineItemWithExpandableTextViewTypeAdapter

class MoleculeLastWatchedItemTypeAdapter(
    private val itemClickListener: ItemClickListener<MoleculeLastWatchedAdapterItem>,
    private val thumbnailClickListener: ItemClickListener<MoleculeLastWatchedAdapterItem>,
    private val isDownloadButtonVisible: Boolean,
    private val componentId: String,
    private val impressionTracker: ImpressionTracker,
    private val isKidProfile: Boolean,
    notifyDataSetChangedListener: (Int) -> Unit
) :
    TemplateEngineItemWithExpandableTextViewTypeAdapter<ViewDataBinding, MoleculeLastWatchedAdapterItem>(
        notifyDataSetChangedListener = notifyDataSetChangedListener
    ) {

    /**
     * Returns false because clicks reach the two listeners that onBindingCreated puts on the
     * binding.
     */
    override val isClickHandled: Boolean
        get() = false

    override fun layout(): Int {
        return R.layout.molecule_last_watched_item
    }

    override fun isItemHandled(item: MoleculeLastWatchedAdapterItem, position: Int): Boolean {
        return item is MoleculeLastWatchedItem
    }

    override fun getExpandableTextForBinding(binding: ViewDataBinding): View? {
        return binding.asLayoutBinding().moleculeLastWatchedItemAboutThisShowBottomText?.root
    }

    override fun getExpandableButtonViewForBinding(binding: ViewDataBinding): View? {
        return binding.asLayoutBinding().moleculeLastWatchedItemAboutThisShowTopButton?.root
    }

    override fun getExpandableButtonIconForBinding(binding: ViewDataBinding): View? {
        return binding.asLayoutBinding().moleculeLastWatchedItemAboutThisShowTopIcon?.root
    }

    /**
     * Runs once for each created binding, not on every bind, so recycled rows keep the same two
     * listeners.
     */
    override fun onBindingCreated(binding: ViewDataBinding) {
        val castedBinding = binding as MoleculeLastWatchedItemBinding
        castedBinding.onTextClickListener = itemClickListener
        castedBinding.onThumbnailClickListener = thumbnailClickListener
    }

    override fun onViewAttached(
        binding: ViewDataBinding,
        item: MoleculeLastWatchedAdapterItem,
        position: Int
    ) {
        // Only MoleculeLastWatchedItem entries are tracked, and other item types add no
        // impression.
        if (item is MoleculeLastWatchedItem) {
            // The item's own impression data keeps the latest attached position
            val impressionData = item.impressionData
            impressionData.position = position
            // The tracked value is a copy built with componentId, and onViewDetached removes a
            // copy built the same way.
            impressionTracker.addImpression(impressionData.copy(componentId))
        }
    }

    override fun onViewDetached(binding: ViewDataBinding, position: Int) {
        // Detach gets only a position, so the item comes from the binding variable that bind set;
        // if bind has not set it yet, it is null and nothing is removed.
        val bindingItem = (binding as MoleculeLastWatchedItemBinding).moleculeLastWatchedItem
        bindingItem?.let {
            impressionTracker.removeImpression(
                it.impressionData.copy(
                    componentId
                )
            )
        }
    }

    override fun bind(
        binding: ViewDataBinding,
        item: MoleculeLastWatchedAdapterItem,
        position: Int,
        size: Int
    ) {
        val castedBinding = binding as MoleculeLastWatchedItemBinding
        // Relies on isItemHandled, so only MoleculeLastWatchedItem reaches here; any other subtype
        // makes this cast throw.
        castedBinding.moleculeLastWatchedItem = item as MoleculeLastWatchedItem
        // For example, a kid profile gets INVISIBLE even when isDownloadButtonVisible is true;
        // VISIBLE needs a non-kid profile and the flag set.
        castedBinding.canDownloadItemVisibility =
            if (!isKidProfile && isDownloadButtonVisible) Visibility.VISIBLE else Visibility.INVISIBLE
        super.bind(binding, item, position, size)
    }

    /**
     * Used by the three expandable getters; when the target view is absent from the binding, their
     * safe call returns null.
     */
    fun ViewDataBinding.asLayoutBinding() = (this as MoleculeLastWatchedItemBinding)
}
