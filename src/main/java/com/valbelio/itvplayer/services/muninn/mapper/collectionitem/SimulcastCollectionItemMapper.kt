/*
 * Maps a simulcast spot collection item to a channel Promotion, which requires the item's channel
 * name. Without a channel name, withGraphQlWarning is called with null instead.
 */
package com.valbelio.itvplayer.services.muninn.mapper.collectionitem

import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.feed.Promotion
import com.valbelio.itvplayer.core.model.feed.PromotionType
import com.valbelio.itvplayer.services.muninn.extension.withGraphQlWarning
import com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields

import javax.inject.Inject

class SimulcastCollectionItemMapper @Inject constructor() {
    val tag = "SimulcastSpotCollectionItemMapper"

    fun convertPromotion(item: CollectionItemFields.OnSimulcastSpotCollectionItem): Promotion? {
        // Only the raw channel value gates the mapping; title, subtitle and image fall back to
        // empty strings instead.
        val channel = item.channel?.name?.rawValue
        if (channel != null) {
            // A genre name, when present, becomes a one-element genre list, otherwise genres stay
            // null; start and end times pass through unchanged.
            return Promotion(
                title = item.title.orEmpty(),
                synopsisShort = item.subtitle.orEmpty(),
                synopsisLong = null,
                position = 1,
                type = PromotionType.CHANNEL,
                "",
                imageUrl = item.imageUrl.orEmpty(),
                url = item.url,
                genres = item.genre?.name?.let { listOf(it) },
                channel = ChannelId(channel),
                startAirTime = item.startDateTime,
                endAirTime = item.endDateTime,
                strapline = item.strapline,
            )
        }
        return withGraphQlWarning(null, tag, "Channel is null :")
    }
}
