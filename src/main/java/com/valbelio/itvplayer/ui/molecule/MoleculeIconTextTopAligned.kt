package com.valbelio.itvplayer.ui.molecule

import com.valbelio.itvplayer.ui.atom.AtomImage
import com.valbelio.itvplayer.ui.atom.AtomText

/**
 * Displays a top aligned display of AtomImage and AtomText
 *
 * @param atomImage holds properties about the image
 * @param atomText holds properties about the text
 * @param callback optional callback
 */
data class MoleculeIconTextTopAligned(
    val atomImage: AtomImage,
    val atomText: AtomText,
    val callback: (() -> Unit)? = null
) : Molecule
