/*
 * Defines the contract the template engine uses for each item view type: whether the adapter
 * claims an item, which layout it inflates, how it binds, and lifecycle and click hooks. Only
 * isItemHandled, isClickHandled, layout and bind must be implemented; the other hooks default to
 * doing nothing or returning false.
 */
package com.valbelio.itvplayer.ui.template.typeAdapter

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool

interface TemplateEngineItemTypeAdapter<B : ViewDataBinding, T> {

    fun isItemHandled(item: T, position: Int): Boolean

    // True if this adapter handles clicks itself
    val isClickHandled: Boolean

    fun usesSharedViewPools() = false

    fun allocateSharedViewPool(viewPool: RecycledViewPool) {}

    @LayoutRes
    fun layout(): Int

    fun onBindingCreated(binding: B) {
    }

    fun bind(binding: B, item: T, position: Int, size: Int)

    fun onViewAttached(binding: B, item: T, position: Int) {
    }

    fun onViewDetached(binding: B, position: Int) {
    }

    fun onViewRecycled(binding: B){
    }

    fun handleOnClick(binding: B, item: T, position: Int) {
    }
}
