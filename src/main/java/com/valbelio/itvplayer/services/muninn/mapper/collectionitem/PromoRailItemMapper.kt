package com.valbelio.itvplayer.services.muninn.mapper.collectionitem

import com.valbelio.itvplayer.core.model.shortform.PromoRail
import com.valbelio.itvplayer.core.model.shortform.PromoVideo
import com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields
import javax.inject.Inject

/**
 * A promo rail needs its video and the content the video promotes; without them it is left out.
 */
class PromoRailItemMapper @Inject constructor() {
    fun convertPromoRail(item: CollectionItemFields.OnPromoRailItem): PromoRail? {
        val video = item.promoVideo ?: return null
        val relatedContentCCId = video.relatedContentCCId ?: return null
        return PromoRail(
            title = item.title.orEmpty(),
            imageUrl = item.imageUrl.orEmpty(),
            promoVideo = PromoVideo(relatedContentCCId, video.mediaURL, video.duration),
        )
    }
}
