/*
 * Binding adapters that forward RecyclerView scroll state changes to an
 * OnScrollStateChangedListener as ScrollState values, and that set or clear the item animator.
 */
package com.valbelio.itvplayer.ui.library.bindingadapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valbelio.itvplayer.ui.library.views.ScrollState

@BindingAdapter("onScrollStateChanged")
fun RecyclerView.onScrollStateChangedListener(listener: OnScrollStateChangedListener) {
    // Each call registers an additional scroll listener; earlier ones stay attached.
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            listener.onScrollStateChanged(mapScrollStateToEnum(newState))
        }
    })
}

@BindingAdapter("itemAnimator")
fun RecyclerView.setRecyclerViewItemAnimator(animator: RecyclerView.ItemAnimator?) {
    // Passing null disables item change animations.
    itemAnimator = animator
}

private fun mapScrollStateToEnum(state: Int): ScrollState {
    // Unknown state codes fall back to IDLE.
    return when (state) {
        RecyclerView.SCROLL_STATE_IDLE -> ScrollState.IDLE
        RecyclerView.SCROLL_STATE_DRAGGING -> ScrollState.DRAGGING
        RecyclerView.SCROLL_STATE_SETTLING -> ScrollState.SETTLING
        else -> ScrollState.IDLE
    }
}
