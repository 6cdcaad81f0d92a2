package com.valbelio.itvplayer.ui.molecule

import com.valbelio.itvplayer.ui.atom.AtomImage
import com.valbelio.itvplayer.ui.atom.AtomText

/**
 * Expandable Text Molecule
 *
 * This represents a molecule that can "collapse" and "expand". When collapsed, it will show the text defined in
 * [topText]. When expanded it will show the text defined in [expandedText].
 * Note that the width of the molecule should be constrained, so "expanding" the molecule
 * will expand through height.
 *
 * It will also show another item [rotatingDrawable] that will rotate when collapsing
 * and expanding.
 *
 * Ex:
 *
 * This is a [MoleculeExpandableText]:
 *
 * |   TEXT       Y
 * |   More content here
 *
 * The molecule can expand to this:
 * |   TEXT       T
 * |   Expanded text content here, which is longer.
 *
 * Note that now the rotating image points up, since the text is currently
 * expanded.
 */
data class MoleculeExpandableText(
    val topText: AtomText,
    val expandedText: AtomText,
    val rotatingDrawable: AtomImage
): Molecule {
    /**
     * Always null, since this molecule carries no item id of its own.
     */
    override val itemId: Long?
        get() = null
    /**
     * Always null as well, so nothing in this molecule is exposed as content.
     */
    override val content: Long?
        get() = null
}
