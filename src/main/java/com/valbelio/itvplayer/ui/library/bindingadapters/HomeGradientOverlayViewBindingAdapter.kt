/*
 * Data-binding adapters that forward the "gradientColor" and "gradientAlignment" layout attributes
 * to a BlurredGradientOverlay, exposed as static methods so generated binding code can call them.
 */
package com.valbelio.itvplayer.ui.library.bindingadapters

import androidx.databinding.BindingAdapter
import com.valbelio.itvplayer.ui.common.views.BlurredGradientOverlay
import kotlin.jvm.JvmStatic

class HomeGradientOverlayViewBindingAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter("gradientColor")
        fun setGradientColor(view: BlurredGradientOverlay, gradientColor: String?) {
            // A null colour is ignored, so the overlay keeps whatever gradient colour it already
            // had.
            if (gradientColor != null) {
                view.setGradientColor(gradientColor)
            }
        }

        @JvmStatic
        @BindingAdapter("gradientAlignment")
        fun setGradientAlignment(view: BlurredGradientOverlay, isOnRight: Boolean) {
            // True is passed through as the overlay's alignment, which is how a right-hand
            // gradient is requested.
            view.alignment = isOnRight
        }
    }
}
