/*
 * Data-binding adapters that forward the gradient colour and alignment attributes from layout XML
 * to a BlurredGradientOverlay.
 */
package com.valbelio.itvplayer.ui.common.bindingadapters

import androidx.annotation.ColorRes
import androidx.databinding.BindingAdapter

import com.valbelio.itvplayer.ui.common.views.BlurredGradientOverlay

@BindingAdapter("gradientColor")
fun BlurredGradientOverlay.setGradientColorRes(@ColorRes gradientColor: Int) {
    // A resource id of 0 is skipped, so the overlay keeps its current gradient colour.
    if (gradientColor != 0) {
        setGradientColor(gradientColor)
    }
}

@BindingAdapter("gradientAlignment")
fun BlurredGradientOverlay.setHorizontalGradientAlignment(isOnLeft: Boolean) {
    setAlignment(isOnLeft)
}
