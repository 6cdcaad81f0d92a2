package com.valbelio.itvplayer.ui.organism

import com.valbelio.itvplayer.ui.atom.AtomText

/**
 * View for displaying a header with an atom_text.
 *
 * @property id identifier of the header, associated with [feedType].
 * @property headerText value will be the atom_text visible in the header
 * @property feedType what type of feed/layout [headerText] belongs to
 * @property headerContentDescription optional value for an alternative content description for
 * [headerText] if must be different from the value of [headerText].
 * @property maxLines optional max number of lines the view can expand to for wrapping the title.
 *
 */
data class OrganismHeader(
    val id: String,
    val headerText: AtomText?,
    val feedType: String,
    val headerContentDescription: String? = null,
    val maxLines: Int? = null
): Organism {

    /**
     * Neither content nor an item id is exposed; both always return null.
     */
    override val content: Long?
        get() = null

    override val itemId: Long?
        get() = null

    /**
     * The header spans whatever maximum the grid offers, filling its whole row.
     */
    override fun spanCount(max: Int) = max

}
