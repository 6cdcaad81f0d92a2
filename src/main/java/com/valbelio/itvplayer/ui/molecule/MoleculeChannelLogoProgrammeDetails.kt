/*
 * Pairs a channel logo image atom with a text atom as one list molecule.
 */
package com.valbelio.itvplayer.ui.molecule

import com.valbelio.itvplayer.ui.atom.AtomImage
import com.valbelio.itvplayer.ui.atom.AtomText

data class MoleculeChannelLogoProgrammeDetails(
    val logo: AtomImage,
    val text: AtomText
) : Molecule
