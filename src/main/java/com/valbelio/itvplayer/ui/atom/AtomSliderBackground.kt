/*
 * Slider background as an optional colour resource and an optional image resource, both null by
 * default.
 */
package com.valbelio.itvplayer.ui.atom

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class AtomSliderBackground(
    @ColorRes val backgroundColourRes: Int? = null,
    @DrawableRes val backgroundImageRes: Int? = null
)
