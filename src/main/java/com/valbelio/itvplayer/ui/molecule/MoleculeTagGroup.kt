/*
 * Holds a list of tags, each paired with its own observable visibility flag.
 */
package com.valbelio.itvplayer.ui.molecule

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableBoolean

import com.valbelio.itvplayer.ui.atom.AtomTag

@StabilityInferred(parameters = 0)
data class MoleculeTagGroup(
    val tags: List<AtomTag>
) : Molecule {

    /**
     * Holds one flag per tag, matched by index, and every flag starts true. It is declared in the
     * class body, so equals leaves it out and copy() builds a new set of flags that are all true
     * again.
     */
    val visibleTags = List(tags.size) { ObservableBoolean(true) }

    constructor(vararg tags: AtomTag) : this(tags.toList())

    constructor() : this(listOf())

    override val itemId: Long?
        get() = null
    override val content: Long?
        get() = null
}
