/*
 * Binds download rows to the downloads item layout with data binding and supplies the expandable
 * synopsis views to the base adapter. When a row is attached or detached, its impression is added
 * to or removed from the tracker, tagged with this adapter's component id. Binding takes one of
 * two paths. If the progress view already has live data, the synopsis text is hidden and the base
 * binding is skipped; otherwise the base class wires up the expandable text.
 */
package com.valbelio.itvplayer.ui.main.myitv.downloads

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.MoleculeDownloadsItemBinding
import com.valbelio.itvplayer.ui.library.listeners.ItemClickListener
import com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsAdapterItem.MoleculeDownloadsItem
import com.valbelio.itvplayer.ui.template.tracking.ImpressionData
import com.valbelio.itvplayer.ui.template.tracking.ImpressionTracker
import com.valbelio.itvplayer.ui.template.typeAdapter.TemplateEngineItemWithExpandableTextViewTypeAdapter

/**
 * This item type adapter uses DataBinding based on XML templates.
 */
@StabilityInferred(parameters = 0)
class MoleculeDownloadsItemTypeAdapter(
    val itemClickListener: ItemClickListener<MoleculeDownloadsAdapterItem>,
    val componentId : String,
    val impressionTracker: ImpressionTracker,
    notifyDataSetChangedListener: (Int) -> Unit
) : TemplateEngineItemWithExpandableTextViewTypeAdapter<ViewDataBinding, MoleculeDownloadsAdapterItem>(
    notifyDataSetChangedListener
) {

    /**
     * The unchecked cast relies on isItemHandled routing only download rows, which use this
     * layout, to this adapter. Any other binding type would throw.
     */
    fun ViewDataBinding.asLayoutBinding(): MoleculeDownloadsItemBinding {
        return this as MoleculeDownloadsItemBinding
    }

    override fun getExpandableButtonIconForBinding(binding: ViewDataBinding): View? {
        // Each lookup goes through an optional included view, so it returns null when the layout
        // lacks that part.
        return binding.asLayoutBinding().moleculeDownloadsItemAboutThisShowTopIcon?.root
    }

    override fun getExpandableButtonViewForBinding(binding: ViewDataBinding): View? {
        return binding.asLayoutBinding().moleculeDownloadsItemAboutThisShowTopButton?.root
    }

    override fun getExpandableTextForBinding(binding: ViewDataBinding): View? {
        return binding.asLayoutBinding().moleculeDownloadsItemAboutThisShowBottomText?.root
    }

    override fun layout(): Int = R.layout.molecule_downloads_item

    override fun isItemHandled(item: MoleculeDownloadsAdapterItem, position: Int): Boolean {
        return item is MoleculeDownloadsItem
    }

    override fun isClickHandled(): Boolean = false

    /**
     * The binding's current item supplies the impression to remove. A binding with no item removes
     * nothing.
     */
    override fun onViewDetached(binding: ViewDataBinding, position: Int) {
        with(binding as MoleculeDownloadsItemBinding) {
            moleculeDownloadsItem?.let {
                impressionTracker.removeImpression(it.impressionData.copy(componentId))
            }
        }
    }

    override fun onViewAttached(
        binding: ViewDataBinding,
        item: MoleculeDownloadsAdapterItem,
        position: Int,
    ) {
        ((item as? MoleculeDownloadsItem)?.impressionData)?.let {
            // This writes the position into the item's own impression data before copying it, so
            // the stored object keeps the latest attached position.
            it.position = position
            impressionTracker.addImpression(it.copy(componentId))
        }
    }


    override fun bind(binding: ViewDataBinding, item: MoleculeDownloadsAdapterItem, position: Int, size: Int) {
        val moleculeDownloadsItemBinding = (binding as MoleculeDownloadsItemBinding)

        moleculeDownloadsItemBinding.moleculeDownloadsItem = (item as MoleculeDownloadsItem)
        moleculeDownloadsItemBinding.clickListener = itemClickListener
        // While progress live data is present, the synopsis is hidden and the base bind, including
        // its expand handling, is not run for this row.
        if (binding.asLayoutBinding().moleculeDownloadsItemDownloadProgress.liveData != null) {
            getExpandableTextForBinding(binding)?.visibility = View.GONE
        } else {
            super.bind(binding, item, position, size)
        }
    }
}
