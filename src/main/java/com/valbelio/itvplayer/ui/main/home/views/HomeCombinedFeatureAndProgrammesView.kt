/*
 * Inflates a data-bound layout that shows a feature beside programmes and binds a
 * HomeCombinedItemViewState and click listeners into it. It then moves the overlaid programmes and
 * the feature label to match the state's alignment flag. The binding is created once, at
 * construction, so setViewState and the listener setters can be called in any order afterwards.
 * Each setViewState call rebuilds the constraints from the container's current ones.
 */
package com.valbelio.itvplayer.ui.main.home.views

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.constraint.ConstraintSet
import android.util.AttributeSet

import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherView
import com.valbelio.itvplayer.ui.databinding.HomeCombinedFeatureAndProgrammesViewBinding
import com.valbelio.itvplayer.ui.library.extensions.layoutInflater
import com.valbelio.itvplayer.ui.library.listeners.ItemClickListener
import com.valbelio.itvplayer.ui.main.home.listitem.HomeCombinedItemViewState

/**
 * A view component that displays a combined feature together with its associated programmes.
 */
class HomeCombinedFeatureAndProgrammesView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : MotherView(context, attrs, defStyleAttr) {

    /**
     * The last argument, true, attaches the inflated layout to this view as a child, and every
     * later state is bound into this same binding.
     */
    private val binding = DataBindingUtil.inflate<HomeCombinedFeatureAndProgrammesViewBinding>(
            layoutInflater,
            R.layout.home_combined_feature_and_programmes_view,
            this,
            true
    )

    /**
     * A null state is ignored, which leaves the previous binding and constraints in place.
     */
    fun setViewState(viewState: HomeCombinedItemViewState?) {
        if (viewState != null) {
            binding.setViewState(viewState)
            // The flag is negated. True gives isLeftAligned false, which puts the overlaid
            // programmes over leftProgramme and the label against the parent's right edge. False
            // gives the mirror image.
            setLabelAndOverlaidProgrammeAlignment(!viewState.alignOverlaidProgrammesToLeftLabelToRight)
        }
    }

    /**
     * The listener is held as a binding variable, so it takes effect whether or not a state has
     * been set yet.
     */
    fun <T> setItemClickListener(clickListener: ItemClickListener<T>) {
        binding.onProgrammeClickListener = clickListener
    }
    fun <T> setBannerClickListener(clickListener: ItemClickListener<T>) {
        binding.onBannerClickListener = clickListener
    }

    // Aligns the overlaid programmes over the right programme with the label on the parent's left, or mirrored.
    private fun setLabelAndOverlaidProgrammeAlignment(isLeftAligned: Boolean) {
        // Cloning the container's current constraints keeps every other layout rule. Only the
        // connections below change, and applyTo then writes them back.
        val constraintSet = ConstraintSet()
        with(constraintSet) {
            clone(binding.container)
            if (isLeftAligned) {
                connect(binding.topOverlaidProgramme.id, ConstraintSet.LEFT, binding.rightProgramme.id, ConstraintSet.LEFT, 0)
                connect(binding.topOverlaidProgramme.id, ConstraintSet.RIGHT, binding.rightProgramme.id, ConstraintSet.RIGHT, 0)
                connect(binding.bottomOverlaidProgrammeImage.id, ConstraintSet.LEFT, binding.rightProgramme.id, ConstraintSet.LEFT, 0)
                connect(binding.bottomOverlaidProgrammeImage.id, ConstraintSet.RIGHT, binding.rightProgramme.id, ConstraintSet.RIGHT, 0)
                connect(binding.bottomOverlaidProgrammeText.id, ConstraintSet.LEFT, binding.rightProgramme.id, ConstraintSet.LEFT, 0)
                connect(binding.bottomOverlaidProgrammeText.id, ConstraintSet.RIGHT, binding.rightProgramme.id, ConstraintSet.RIGHT, 0)
                connect(binding.featureProgrammeLabel.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)
                // Clearing the opposite side stops the label from being pinned to both parent
                // edges, which would centre it instead of aligning it.
                clear(binding.featureProgrammeLabel.id, ConstraintSet.RIGHT)
            } else {
                connect(binding.topOverlaidProgramme.id, ConstraintSet.LEFT, binding.leftProgramme.id, ConstraintSet.LEFT, 0)
                connect(binding.topOverlaidProgramme.id, ConstraintSet.RIGHT, binding.leftProgramme.id, ConstraintSet.RIGHT, 0)
                connect(binding.bottomOverlaidProgrammeImage.id, ConstraintSet.LEFT, binding.leftProgramme.id, ConstraintSet.LEFT, 0)
                connect(binding.bottomOverlaidProgrammeImage.id, ConstraintSet.RIGHT, binding.leftProgramme.id, ConstraintSet.RIGHT, 0)
                connect(binding.bottomOverlaidProgrammeText.id, ConstraintSet.LEFT, binding.leftProgramme.id, ConstraintSet.LEFT, 0)
                connect(binding.bottomOverlaidProgrammeText.id, ConstraintSet.RIGHT, binding.leftProgramme.id, ConstraintSet.RIGHT, 0)
                connect(binding.featureProgrammeLabel.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
                clear(binding.featureProgrammeLabel.id, ConstraintSet.LEFT)
            }
        }
        constraintSet.applyTo(binding.container)
    }
}
