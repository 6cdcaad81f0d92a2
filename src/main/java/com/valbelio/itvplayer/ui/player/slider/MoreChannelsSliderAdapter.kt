/*
 * Shows channel items in a slider with a fixed image size. AsyncListDiffer compares each submitted
 * list with the current one, so only changed rows are rebound. Every row gets a background colour
 * and padding before its item is bound. Clicks send the item's callback the row's current
 * position.
 */
package com.valbelio.itvplayer.ui.player.slider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.valbelio.itvplayer.ui.BR
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.MoleculeSliderItemFixedImageSizeBinding
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem
import com.valbelio.itvplayer.ui.player.tracking.ItemTracker
import com.valbelio.itvplayer.ui.template.diff.MoleculeSliderItemDiffCallback
import com.valbelio.itvplayer.ui.template.tracking.ImpressionData

class MoreChannelsSliderAdapter(itemTracker: ItemTracker) :
    TrackableSliderAdapter<MoreChannelsSliderItemViewHolder>(itemTracker) {

    private val diffCallback = MoleculeSliderItemDiffCallback()
    /**
     * The differ is given this adapter so it can send the computed inserts, moves and removals to
     * it. Until a diff finishes, currentList is the list the adapter serves.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun buildImpressionData(holder: MoreChannelsSliderItemViewHolder): ImpressionData? {
        return holder.binding.viewModel?.impressionData?.apply {
            position = holder.bindingAdapterPosition
        }
    }

    private fun getItem(position: Int) = differ.currentList[position]

    override fun getItemCount() = differ.currentList.count()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MoreChannelsSliderItemViewHolder {
        val binding = DataBindingUtil.inflate<MoleculeSliderItemFixedImageSizeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.molecule_slider_item_fixed_image_size,
            parent,
            false
        )
        return MoreChannelsSliderItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MoreChannelsSliderItemViewHolder,
        position: Int
    ) {
        val sliderItem = getItem(position)
        // These are set on every bind, so a recycled holder always carries them.
        holder.binding.image.setBackground(R.color.itv_dusk_blue)
        holder.binding.image.setPadding(
            R.dimen.bottom_slider_background_image_padding
        )
        holder.binding.setVariable(BR.viewModel, sliderItem)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // Reads the position at click time, so an item moved by the diff without a rebind
            // reports its current position.
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                sliderItem.callback.invoke(currentPosition)
            }
        }
    }

    override fun setSliderItems(items: List<MoleculeSliderItem>) {
        // A list submitted while a diff is still running replaces that diff. Rows change only once
        // the newer diff is applied.
        differ.submitList(items)
    }
}
