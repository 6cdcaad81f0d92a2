/*
 * Data-binding adapter that styles a slider's ConstraintLayout from an AtomSliderBackground,
 * preferring the image resource over the colour and clearing both when neither is set.
 */
@file:JvmName("OrganismSliderKt")

package com.valbelio.itvplayer.ui.organism

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.valbelio.itvplayer.ui.atom.AtomSliderBackground
import com.valbelio.itvplayer.ui.library.extensions.getColorCompat

@BindingAdapter("sliderBackground")
fun ConstraintLayout.bindSliderBackground(
    background: AtomSliderBackground?,
) {
    // A null background, or one with neither resource set, falls to the clearing branch so that a
    // previously bound background does not stay on the view.
    if (background == null ||
        (background.backgroundColourRes == null && background.backgroundImageRes == null)
    ) {
        setBackgroundResource(0) // clears any background resource
        setBackgroundColor(Color.TRANSPARENT) // clears any background colour
    } else if (background.backgroundImageRes != null) {
        // When both resources are set, the image wins and the colour is ignored.
        setBackgroundResource(background.backgroundImageRes)
    } else if (background.backgroundColourRes != null) {
        setBackgroundColor(context.getColorCompat(background.backgroundColourRes))
    }
}
