package com.valbelio.itvplayer.ui.molecule

import com.valbelio.itvplayer.ui.atom.AtomImage

/**
 * @param image the AtomImage image
 * @param shouldShowGradient whether a gradient is shown
 */
data class MoleculeGradientImage(
    val image: AtomImage,
    val shouldShowGradient: Boolean = true
) : Molecule
