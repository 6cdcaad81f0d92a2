/*
 * Groups a channel hero's play button, optional start-again button and progress-bar text into one
 * organism that fills every parent column and carries no content or item id.
 */
package com.valbelio.itvplayer.ui.organism

import com.valbelio.itvplayer.ui.atom.AtomButtonPrimary
import com.valbelio.itvplayer.ui.atom.AtomButtonSecondary
import com.valbelio.itvplayer.ui.molecule.MoleculeProgressBarText

/**
 * Organism that represents the Channel Hero.
 */
data class OrganismChannelHero(
    val playButton: AtomButtonPrimary,
    val startAgainButton: AtomButtonSecondary?,
    val progressBarText: MoleculeProgressBarText,
) : Organism {
    override fun spanCount(parentColumns: Int): Int = parentColumns

    override val content: Long? = null

    override val itemId: Long? = null
}
