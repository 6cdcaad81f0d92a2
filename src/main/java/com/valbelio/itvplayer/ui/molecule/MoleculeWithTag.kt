/*
 * Lets a molecule with an optional tag sort that tag. A premium tag counts as premium, and any
 * other non-null tag counts as a category tag. With no tag, both checks return false.
 */
package com.valbelio.itvplayer.ui.molecule

import com.valbelio.itvplayer.ui.atom.AtomTag

interface MoleculeWithTag : Molecule {
    val tag: AtomTag?

    fun hasCategoryTag(): Boolean =
        tag != null && tag?.tagType != AtomTag.TagType.PREMIUM

    fun hasPremiumTag(): Boolean = tag?.tagType == AtomTag.TagType.PREMIUM

    override val itemId: Long?
        get() = null
    override val content: Long?
        get() = null
}
