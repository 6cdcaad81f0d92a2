/*
 * Inflates the tag group layout into itself and, in onMeasure, sets each tag's visibility flag in
 * the bound TagGroupViewModel. A null tag or a blank label is always hidden. Otherwise the first
 * and last tags show, and the middle ones show only while this view's width is below the parent's
 * width minus its padding.
 */
package com.valbelio.itvplayer.ui.molecule

import air.ITVMobilePlayer.R
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.t0_2
import databinding.MoleculeTagGroupBinding
import taggroup.TagGroupViewModel

class MoleculeTagGroupView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val binding: MoleculeTagGroupBinding =
        DataBindingUtil.inflate(t0_2.k(this), R.layout.molecule_tag_group, this, true)
    private var lastMeasuredWidth = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (measuredWidth <= lastMeasuredWidth) return

        val viewModel = binding.viewModel ?: return
        val parent = parent as ViewGroup

        val parentContentWidth = parent.measuredWidth - parent.paddingLeft - parent.paddingRight
        if (parentContentWidth <= 0) {
            return
        }

        // Middle tags stay visible only while the group is narrower than its parent
        viewModel.tags.forEachIndexed { index, tag ->
            val isFirstOrLastItem = index == 0 || index == viewModel.tags.size - 1
            // For example, a parent 400 wide with 16 padding on each side gives 368, so at a
            // measured width of 368 or more the middle tags are hidden.
            val shouldDisplay = tag != null && tag.label.isNotBlank() && (isFirstOrLastItem || measuredWidth < parentContentWidth)
            viewModel.tagVisibilities[index].set(shouldDisplay)
        }
        lastMeasuredWidth = measuredWidth
    }

    fun setViewModel(viewModel: TagGroupViewModel) {
        binding.viewModel = viewModel
        lastMeasuredWidth = 0
    }
}
