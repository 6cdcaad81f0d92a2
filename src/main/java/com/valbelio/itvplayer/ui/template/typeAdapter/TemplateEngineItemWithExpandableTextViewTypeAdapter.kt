package com.valbelio.itvplayer.ui.template.typeAdapter

import android.view.View
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Helper type adapter that handles the logic for expandable text views. It takes a notifyDataSetChanged listener
 * in order to refresh its appearance when another view is closed, and provides click callbacks as well.
 */
abstract class TemplateEngineItemWithExpandableTextViewTypeAdapter<B : ViewDataBinding, T>(
    private val notifyDataSetChangedListener: (position: Int) -> Unit
) : TemplateEngineItemTypeAdapter<B, T> {

    /**
     * Returning false keeps these views out of shared view pools.
     */
    override fun usesSharedViewPools(): Boolean = false

    /**
     * -1 means no row is expanded. Only one position is expanded at a time, because expanding
     * another replaces this value.
     */
    private var lastExpandedPosition: Int = -1

    @CallSuper
    override fun bind(binding: B, item: T, position: Int, size: Int) {
        // Expansion state is kept by position, not in the view, so every bind works it out again
        // from lastExpandedPosition.
        val isExpanded = lastExpandedPosition == position
        getExpandableTextForBinding(binding)?.let {
            it.visibility = if (isExpanded) View.VISIBLE else View.GONE
        }
        getExpandableButtonViewForBinding(binding)?.let {
            it.isActivated = isExpanded
            // The isExpanded captured at bind decides the toggle. Tapping an expanded row stores
            // -1; otherwise this row becomes the expanded one and the old row is refreshed as
            // well.
            it.setOnClickListener { onClick(isExpanded, position).invoke() }
        }
        getExpandableButtonIconForBinding(binding)?.let {
            // The icon turns 180 degrees while expanded and back to 0 when collapsed.
            it.rotation = if (isExpanded) 180f else 0f
            it.setOnClickListener { onClick(isExpanded, position).invoke() }
        }
    }

    /**
     * Returns the view with the expandable text
     *
     * @param binding The data binding from which the view is retrieved
     */
    abstract fun getExpandableTextForBinding(binding: B): View?

    /**
     * Returns the view with the expandable icon
     *
     * @param binding The data binding from which the view is retrieved
     */
    abstract fun getExpandableButtonIconForBinding(binding: B): View?

    /**
     * Returns the view that contains the expandable button
     *
     * @param binding The data binding from which the view is retrieved
     */
    abstract fun getExpandableButtonViewForBinding(binding: B): View?

    private fun onClick(isExpanded: Boolean, position: Int) = {
        val prevPosition = lastExpandedPosition
        lastExpandedPosition = if (isExpanded) -1 else position
        // And notify change on the currently expanded and previously expanded
        notifyDataSetChangedListener(position)
        notifyDataSetChangedListener(prevPosition)
    }

    /**
     * Necessary as views are reused by the view holder. If that view previously had the text visible, the recycled
     * one will as well.
     */
    override fun onViewRecycled(binding: B) {
        getExpandableTextForBinding(binding)?.let {
            it.visibility = View.GONE
        }
        super.onViewRecycled(binding)
    }
}
