/*
 * Keeps the fixed-image-size slider binding so the adapter can bind items and style the image.
 */
package com.valbelio.itvplayer.ui.player.slider

import androidx.recyclerview.widget.RecyclerView
import com.valbelio.itvplayer.ui.databinding.MoleculeSliderItemFixedImageSizeBinding

class MoreChannelsSliderItemViewHolder(
    val binding: MoleculeSliderItemFixedImageSizeBinding
) : RecyclerView.ViewHolder(binding.root)
