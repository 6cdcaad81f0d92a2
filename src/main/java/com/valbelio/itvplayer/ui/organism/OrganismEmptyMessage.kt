/*
 * Wraps one text atom as a full-width message organism, and create builds it straight from a plain
 * string.
 */
package com.valbelio.itvplayer.ui.organism

import com.valbelio.itvplayer.ui.atom.AtomText

data class OrganismEmptyMessage(
    val message: AtomText
) : Organism {

    override fun spanCount(parentColumns: Int) = parentColumns

    override val content: Long? = null

    override val itemId: Long? = null

    companion object {
        fun create(text: String) = OrganismEmptyMessage(
            message = AtomText(text)
        )
    }
}
