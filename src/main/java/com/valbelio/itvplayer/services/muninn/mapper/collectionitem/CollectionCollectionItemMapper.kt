/*
 * Converts a collection tile into a Collection feed item, with missing text and url set to empty
 * strings.
 */
package com.valbelio.itvplayer.services.muninn.mapper.collectionitem

import com.valbelio.itvplayer.core.model.feed.Collection
import com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields
import javax.inject.Inject

/**
 * A tile that opens another collection; it goes to the collection's subsequent journey.
 */
class CollectionCollectionItemMapper @Inject constructor() {
    /**
     * The title prefers the tile's own title, then the linked collection's title, then an empty
     * string. Only null falls through, so an empty tile title is kept. isAdservedRequested always
     * starts false.
     */
    fun convertCollection(item: CollectionItemFields.OnCollectionCollectionItem): Collection =
        Collection(
            id = item.collectionItem.id,
            title = item.title ?: item.collectionItem.title.orEmpty(),
            subtitle = item.subtitle.orEmpty(),
            imageUrl = item.imageUrl.orEmpty(),
            destinationUrl = item.collectionItem.subsequentJourney?.destinationUrl.orEmpty(),
            strapline = item.strapline,
            adserved = item.adServed,
            isAdservedRequested = false,
        )
}
