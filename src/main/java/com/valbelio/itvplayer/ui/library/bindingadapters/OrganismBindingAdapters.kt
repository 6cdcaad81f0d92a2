/*
 * Binding adapters that set a Space's bottom margin to a divide or overlap dimension, or to its
 * zero variant when the flag is false.
 */
package com.valbelio.itvplayer.ui.library.bindingadapters

import android.widget.Space
import androidx.databinding.BindingAdapter
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.extensions.getIntDimension
import com.valbelio.itvplayer.ui.library.extensions.setMarginBottom

@BindingAdapter("heroSliderShouldDivide")
fun Space.setDivide(shouldDivide: Boolean) {
    val dimensionRes = when (shouldDivide) {
        true -> R.dimen.organism_hero_slider_divide
        false -> R.dimen.organism_hero_slider_divide_zero
    }
    val dimension = context.getIntDimension(dimensionRes)
    // Both adapters write the same bottom margin, so when a Space binds both attributes, whichever
    // adapter runs last decides it.
    setMarginBottom(dimension)
}

@BindingAdapter("heroSliderShouldOverlap")
fun Space.setOverlap(shouldOverlap: Boolean) {
    val dimensionRes = when (shouldOverlap) {
        true -> R.dimen.organism_hero_slider_overlap
        false -> R.dimen.organism_hero_slider_overlap_zero
    }
    val dimension = context.getIntDimension(dimensionRes)
    setMarginBottom(dimension)
}
