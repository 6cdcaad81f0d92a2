/*
 * Converts an upsell spot tile into an UpsellPromotion.
 */
package com.valbelio.itvplayer.services.muninn.mapper.collectionitem

import com.valbelio.itvplayer.core.model.feed.UpsellPromotion
import com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields
import javax.inject.Inject

class UpsellCollectionItemMapper @Inject constructor() {
    /**
     * A null title, subtitle or imageUrl becomes an empty string, while strapline passes through
     * as it is. position is always 1 and internalTitle is always empty.
     */
    fun convertUpsellPromotion(item: CollectionItemFields.OnUpsellSpotCollectionItem): UpsellPromotion =
        UpsellPromotion(
            title = item.title.orEmpty(),
            subtitle = item.subtitle.orEmpty(),
            position = 1,
            internalTitle = "",
            imageUrl = item.imageUrl.orEmpty(),
            strapline = item.strapline,
        )
}
