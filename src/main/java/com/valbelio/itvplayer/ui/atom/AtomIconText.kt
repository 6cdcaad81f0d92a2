/*
 * Pairs a text label with a drawable resource id as one atom.
 */
package com.valbelio.itvplayer.ui.atom

import androidx.annotation.DrawableRes

data class AtomIconText(
    val text: String,
    @DrawableRes val icon: Int
) : Atom
