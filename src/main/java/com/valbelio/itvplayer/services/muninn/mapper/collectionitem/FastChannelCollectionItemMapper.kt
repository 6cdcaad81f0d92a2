package com.valbelio.itvplayer.services.muninn.mapper.collectionitem

import com.valbelio.itvplayer.core.model.feed.Promotion
import com.valbelio.itvplayer.core.model.feed.PromotionType
import com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields
import javax.inject.Inject

/**
 * A FAST channel spot becomes a channel promotion that links to its url; the channel is named by
 * its ccid, as a FAST channel has no broadcast channel id.
 */
class FastChannelCollectionItemMapper @Inject constructor() {
    fun convertPromotion(item: CollectionItemFields.OnFastChannelSpotCollectionItem): Promotion =
        Promotion(
            title = item.title.orEmpty(),
            synopsisShort = item.subtitle.orEmpty(),
            synopsisLong = null,
            position = 1,
            type = PromotionType.CHANNEL,
            internalTitle = "",
            imageUrl = item.imageUrl.orEmpty(),
            url = item.url,
            startAirTime = item.startDateTime,
            endAirTime = item.endDateTime,
            strapline = item.strapline,
            channelCCId = item.fastChannel,
        )
}
