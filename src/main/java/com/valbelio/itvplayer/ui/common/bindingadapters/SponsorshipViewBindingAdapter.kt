/*
 * Data binding adapters that map layout XML attributes onto a SponsorshipView's label text size,
 * label text colour and image dimensions.
 */
package com.valbelio.itvplayer.ui.common.bindingadapters

import android.databinding.BindingAdapter
import com.valbelio.itvplayer.ui.common.views.sponsorship.SponsorshipView

class SponsorshipViewBindingAdapter {
    companion object {
        @BindingAdapter("labelTextSize")
        @JvmStatic
        fun setLabelTextSize(view: SponsorshipView, labelTextSize: Float) {
            view.labelTextSize = labelTextSize
        }

        /**
         * Both attributes must be present on the element for this adapter to apply.
         */
        @BindingAdapter("imageWidth", "imageHeight")
        @JvmStatic
        fun setImageSize(view: SponsorshipView, width: Float, height: Float) {
            // toInt truncates toward zero, so 48.9 becomes 48 pixels.
            view.setImageSize(width.toInt(), height.toInt())
        }

        /**
         * The colour arrives as a packed Int value.
         */
        @BindingAdapter("labelTextColor")
        @JvmStatic
        fun setLabelTextColor(view: SponsorshipView, labelTextColor: Int) {
            view.labelTextColor = labelTextColor
        }
    }
}
