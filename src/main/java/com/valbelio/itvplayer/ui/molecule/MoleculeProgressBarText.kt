package com.valbelio.itvplayer.ui.molecule

import com.valbelio.itvplayer.ui.atom.AtomProgressIndicator
import com.valbelio.itvplayer.ui.atom.AtomText

/**
 * Displays a progress bar with optional text
 *
 * @param text the Text information about the progress bar
 * @param progressBar the progress Bar information
 */
data class MoleculeProgressBarText(val progressBar: AtomProgressIndicator, val text: AtomText?) : Molecule
