/*
 * A progress from 0 to 100, paired with the drawable that shows it.
 */
package com.valbelio.itvplayer.ui.atom

import androidx.annotation.DrawableRes
import androidx.annotation.IntRange

data class AtomProgressIndicator(
    @IntRange(from = 0, to = 100) var progress: Int,
    @DrawableRes val drawableRes: Int
) : Atom
