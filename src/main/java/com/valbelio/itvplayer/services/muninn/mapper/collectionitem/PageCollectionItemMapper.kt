package com.valbelio.itvplayer.services.muninn.mapper.collectionitem

import com.valbelio.itvplayer.core.model.feed.PageCollection
import com.valbelio.itvplayer.core.model.feed.PageOnwardJourney
import com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields
import javax.inject.Inject

/**
 * A tile that opens a page: a category page when the page has a category, otherwise the content
 * partner page with that id.
 */
class PageCollectionItemMapper @Inject constructor() {
    fun convertPageCollection(item: CollectionItemFields.OnPageCollectionItem): PageCollection =
        PageCollection(
            id = item.pageItem.id,
            title = item.title.orEmpty(),
            subtitle = item.subtitle.orEmpty(),
            imageUrl = item.imageUrl.orEmpty(),
            strapline = item.strapline,
            pageOnwardJourney = item.pageItem.category
                ?.let { PageOnwardJourney.Categories(it.rawValue) }
                ?: PageOnwardJourney.ContentPartner(item.pageItem.id),
            adserved = item.adServed,
            isAdservedRequested = false,
        )
}
