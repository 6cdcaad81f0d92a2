/*
 * Shows slider items through data binding and reports their impressions through the tracking base
 * class. Each call to setSliderItems replaces the whole list and redraws every row. Each row binds
 * its item as the layout's viewModel variable and sends clicks to that item's callback.
 */
package com.valbelio.itvplayer.ui.player.slider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.valbelio.itvplayer.ui.BR
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.MoleculeSliderItemBinding
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem
import com.valbelio.itvplayer.ui.player.BottomSliderItemViewHolder
import com.valbelio.itvplayer.ui.player.tracking.ItemTracker
import com.valbelio.itvplayer.ui.template.tracking.ImpressionData

class BottomSliderAdapter(itemTracker: ItemTracker) :
    TrackableSliderAdapter<BottomSliderItemViewHolder>(itemTracker) {

    private var items = listOf<MoleculeSliderItem>()

    override fun buildImpressionData(holder: BottomSliderItemViewHolder): ImpressionData? {
        // Null when the binding has no viewModel or the item has no impression data. Otherwise the
        // item's own ImpressionData object is changed to carry the holder's adapter position.
        return holder.binding.viewModel?.impressionData?.apply {
            position = holder.bindingAdapterPosition
        }
    }

    override fun getItemCount() = items.count()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BottomSliderItemViewHolder {
        val binding = DataBindingUtil.inflate<MoleculeSliderItemBinding>(
            LayoutInflater.from(parent.context), R.layout.molecule_slider_item, parent, false
        )
        return BottomSliderItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BottomSliderItemViewHolder, position: Int) {
        holder.binding.setVariable(BR.viewModel, items[position])
        // Applies the binding now, so the row shows its new item before it is laid out.
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // The callback receives the position captured when this holder was bound.
            items[position].callback.invoke(position)
        }
    }

    override fun setSliderItems(items: List<MoleculeSliderItem>) {
        this.items = items
        notifyDataSetChanged()
    }
}
