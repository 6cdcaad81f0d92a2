/*
 * Holds the data for a banner with rounded text, a description, a gradient image, a title and an
 * Int callback, spanning its parent's full width.
 */
package com.valbelio.itvplayer.ui.organism

import com.valbelio.itvplayer.entities.feed.ComponentType
import com.valbelio.itvplayer.ui.atom.AtomImage
import com.valbelio.itvplayer.ui.atom.AtomText
import com.valbelio.itvplayer.ui.atom.AtomTextRounded
import com.valbelio.itvplayer.ui.template.tracking.ImpressionData
import java.util.UUID

data class OrganismBannerWithButton(
    val id: String? = null,
    val componentType: ComponentType = ComponentType.BANNER,
    val roundedText: AtomTextRounded,
    val description: AtomText,
    val backgroundGradient: AtomImage,
    val title: String,
    val callback: (Int) -> Unit,
) : Organism {
    /**
     * Without an id, each instance gets a random UUID; being a body property, it is left out of
     * data-class equals.
     */
    val impressionData: ImpressionData =
        ImpressionData(
            id ?: UUID.randomUUID().toString(),
            title,
            componentType,
            "structural",
        )

    override val content: Long? = null

    override val itemId: Long? = null

    override fun spanCount(parentColumns: Int) = parentColumns
}
