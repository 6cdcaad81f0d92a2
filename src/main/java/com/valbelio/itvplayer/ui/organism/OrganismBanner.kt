package com.valbelio.itvplayer.ui.organism

import com.valbelio.itvplayer.entities.ItemResult
import com.valbelio.itvplayer.entities.feed.ComponentType
import com.valbelio.itvplayer.ui.atom.AtomImage
import com.valbelio.itvplayer.ui.template.tracking.ImpressionData
import java.util.UUID

/**
 * A model of the [OrganismBanner] organism.
 *
 * @param image A model of the [ImageView] displaying the banner's image
 * @param contentDescription A description of the image for accessibility
 * @param title The title of the banner
 * @param itemResult The [ItemResult] content item associated with the banner
 * @param callback A callback receiving an [Int]
 */
data class OrganismBanner(
    val id: String? = null,
    val componentType: ComponentType = ComponentType.BANNER,
    val image: AtomImage,
    var contentDescription: String? = null,
    val title: String,
    val itemResult: ItemResult,
    val callback: (Int) -> Unit
) : Organism {

    /**
     * Uses id when given, otherwise a random UUID, so a banner without an id gets a different
     * itemId per instance and per copy. It is built once and is not part of equality.
     */
    val impressionData: ImpressionData = ImpressionData(
        itemId = id  ?: UUID.randomUUID().toString(),
        itemTitle = title,
        componentType = componentType,
        content = "structural",
        itemResult = itemResult
    )
}
