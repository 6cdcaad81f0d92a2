package com.valbelio.itvplayer.ui.main.search

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A generic view holder that stores [ViewDataBinding] object.
 */
internal class SearchItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
