/*
 * Holds the view binding for one bottom slider item so an adapter can fill its views.
 */
package com.valbelio.itvplayer.ui.player

import androidx.recyclerview.widget.RecyclerView

import com.valbelio.itvplayer.ui.databinding.MoleculeSliderItemBinding

class BottomSliderItemViewHolder(
    val binding: MoleculeSliderItemBinding
) : RecyclerView.ViewHolder(binding.root)
