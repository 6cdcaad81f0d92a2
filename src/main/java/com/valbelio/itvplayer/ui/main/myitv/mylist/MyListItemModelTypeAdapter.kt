/*
 * Binds my-list rows into the template engine's expandable-text adapter and reports their
 * impressions. The base class receives the three expandable views this adapter exposes. Row and
 * remove listeners are attached once per binding. Each bind then sets the row's view model before
 * the base bind logic runs. When a view attaches, its impression is added under this adapter's
 * componentId, and when it detaches, the impression is removed.
 */
package com.valbelio.itvplayer.ui.main.myitv.mylist

import android.view.View

import androidx.databinding.ViewDataBinding

import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.MoleculeMyListItemBinding
import com.valbelio.itvplayer.ui.library.listeners.ItemClickListener
import com.valbelio.itvplayer.ui.main.myitv.mylist.MoleculeMyListAdapterItem.MoleculeMyListItem
import com.valbelio.itvplayer.ui.template.tracking.ImpressionTracker
import com.valbelio.itvplayer.ui.template.typeAdapter.TemplateEngineItemWithExpandableTextViewTypeAdapter

class MyListItemModelTypeAdapter(
    private val itemClickListener: ItemClickListener<MoleculeMyListAdapterItem>,
    private val removeItemClickListener: ItemClickListener<MoleculeMyListAdapterItem>,
    private val componentId: String,
    private val impressionTracker: ImpressionTracker,
    notifyDataSetChangedListener: (id:Int?) -> Unit
) : TemplateEngineItemWithExpandableTextViewTypeAdapter<ViewDataBinding, MoleculeMyListAdapterItem>(
    notifyDataSetChangedListener
) {

    override fun layout(): Int = R.layout.molecule_my_list_item

    /**
     * Clicks are not left to the base class. They reach the listeners through the data-binding
     * variables set in onBindingCreated.
     */
    override fun isClickHandled(): Boolean = false

    /**
     * The nested include bindings are nullable, so a layout without them yields null rather than a
     * view.
     */
    override fun getExpandableButtonViewForBinding(binding: ViewDataBinding): View? =
        binding.asLayoutBinding().myListItemDescriptionExpandableTopText?.root

    override fun getExpandableButtonIconForBinding(binding: ViewDataBinding): View? =
        binding.asLayoutBinding().myListItemDescriptionExpandableTopIcon?.root

    override fun getExpandableTextForBinding(binding: ViewDataBinding): View? =
        binding.asLayoutBinding().myListItemDescriptionExpandableExpandingText?.root

    /**
     * This runs once per created binding, not on every rebind, so the same listener pair serves
     * every item the view later shows.
     */
    override fun onBindingCreated(binding: ViewDataBinding) {
        binding.asLayoutBinding().apply {
            onItemClickListener = itemClickListener
            onRemoveItemClickListener = removeItemClickListener
        }
    }

    /**
     * The view model must be set before super.bind so the base logic sees current data. The cast
     * throws for any other subtype, and isItemHandled keeps such items away.
     */
    override fun bind(binding: ViewDataBinding, item: MoleculeMyListAdapterItem, position: Int, size: Int) {
        binding.asLayoutBinding().viewModel = item as MoleculeMyListItem
        super.bind(binding, item, position, size)
    }

    /**
     * This writes the position into the item's own impression data, then registers a copy stamped
     * with this adapter's componentId.
     */
    override fun onViewAttached(binding: ViewDataBinding, item: MoleculeMyListAdapterItem, position: Int) {
        (item as? MoleculeMyListItem)?.impressionData?.let { impressionData ->
            impressionData.position = position
            impressionTracker.addImpression(impressionData.copy(componentId = componentId))
        }
    }

    /**
     * No item is passed on detach, so the impression is read from the view model last bound to
     * this binding.
     */
    override fun onViewDetached(binding: ViewDataBinding, position: Int) {
        binding.asLayoutBinding().viewModel?.impressionData?.let { impressionData ->
            impressionTracker.removeImpression(impressionData.copy(componentId = componentId))
        }
    }

    override fun isItemHandled(item: MoleculeMyListAdapterItem, position: Int): Boolean =
        item is MoleculeMyListItem

    /**
     * This is an unchecked cast. It holds only because layout() inflates molecule_my_list_item.
     */
    fun ViewDataBinding.asLayoutBinding() = this as MoleculeMyListItemBinding
}
