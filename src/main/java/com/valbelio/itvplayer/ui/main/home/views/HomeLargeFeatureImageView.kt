/*
 * Inflates the large feature image layout into itself and, when given a view state, binds it, sets
 * the accessibility description and moves the programme image to the left or right edge of its
 * container. Alignment is changed at runtime by editing a copy of the container's constraints and
 * applying it back.
 */
package com.valbelio.itvplayer.ui.main.home.views

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.constraint.ConstraintSet
import android.util.AttributeSet
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherView
import com.valbelio.itvplayer.ui.databinding.HomeLargeFeatureImageBinding
import com.valbelio.itvplayer.ui.library.extensions.layoutInflater
import com.valbelio.itvplayer.ui.main.home.listitem.HomeLargeFeatureViewState

class HomeLargeFeatureImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MotherView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child as soon as the view
     * is constructed.
     */
    private val binding: HomeLargeFeatureImageBinding = DataBindingUtil.inflate(
        layoutInflater,
        R.layout.home_large_feature_image,
        this,
        true
    )

    fun setViewState(viewState: HomeLargeFeatureViewState?) {
        // A null state is ignored, leaving the previous binding, alignment and description in
        // place.
        viewState?.let {
            binding.viewState = viewState
            setImageAlignment(viewState.alignImageToLeft)
            contentDescription = viewState.contentDescription
        }
    }

    /**
     * If [isLeftAligned] align Image to the left side of the view (with text content on the right side)
     * Otherwise align Image to the right side of view (with text content on the left side)
     */
    private fun setImageAlignment(isLeftAligned: Boolean) {
        // Cloning copies the container's current constraints, so only the image's horizontal
        // anchors change.
        val constraintLayout = ConstraintSet().apply {
            clone(binding.container)
        }
        with(binding.programmeImage) {
            if (isLeftAligned) {
                constraintLayout.connect(id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)
                // Clearing the opposite side stops an anchor from an earlier call staying set,
                // which would otherwise leave the image tied to both edges.
                constraintLayout.clear(id, ConstraintSet.RIGHT)
            } else {
                constraintLayout.connect(id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
                constraintLayout.clear(id, ConstraintSet.LEFT)
            }
        }
        constraintLayout.applyTo(binding.container)
    }
}
