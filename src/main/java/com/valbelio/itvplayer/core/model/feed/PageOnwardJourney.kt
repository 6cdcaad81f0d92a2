package com.valbelio.itvplayer.core.model.feed

/**
 * This class represents onward journey information for collections. Currently this is either categories, or a content
 * partner.
 */
sealed class PageOnwardJourney {

    /**
     * Represents a category by name.
     */
    data class Categories(
        val categoryName: String
    ) : PageOnwardJourney()

    /**
     * Represents a content partner by page ID.
     */
    data class ContentPartner(
        val pageId: String
    ) : PageOnwardJourney()
}
