/*
 * Holds a row of tab headers with its tabs and a drawable resource used as the background. It
 * reports no item id or content.
 */
package com.valbelio.itvplayer.ui.molecule

import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred

import com.valbelio.itvplayer.ui.atom.AtomTab

@StabilityInferred(parameters = 0)
data class MoleculeTabHeaders(
    val tabs: List<AtomTab>,
    @DrawableRes val background: Int
) : Molecule {
    override val itemId: Long?
        get() = null
    override val content: Long?
        get() = null
}
