/*
 * Holds a progress value from 0 to 100 together with a drawable resource id.
 */
package com.valbelio.itvplayer.ui.atom

import androidx.annotation.DrawableRes
import androidx.annotation.IntRange

data class LiveProgressState(
    @IntRange(from = 0, to = 100)
    val progressValue: Int,
    @DrawableRes
    val drawableRes: Int
)
