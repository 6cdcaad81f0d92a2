/*
 * Describes a slider header as optional title, tag, button and image parts, filling in
 * MoleculeWithTag.
 */
package com.valbelio.itvplayer.ui.molecule

import com.valbelio.itvplayer.ui.atom.AtomButtonTextOnly
import com.valbelio.itvplayer.ui.atom.AtomImage
import com.valbelio.itvplayer.ui.atom.AtomTag
import com.valbelio.itvplayer.ui.atom.AtomText

data class MoleculeSliderHeader(
    val title: AtomText?,
    override val tag: AtomTag?,
    val onwardJourney: AtomButtonTextOnly? = null,
    val collapseIndicator: AtomImage? = null,
    val titleContentDescription: String? = null
): MoleculeWithTag {
    /**
     * Content and itemId always return null, so a header never supplies either value through
     * MoleculeWithTag.
     */
    override val content: Long?
        get() = null
    override val itemId: Long?
        get() = null
}
