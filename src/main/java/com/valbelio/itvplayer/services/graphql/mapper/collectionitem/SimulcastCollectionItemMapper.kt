/*
 * Builds a simulcast promotion from a simulcast spot in a collection. The spot's channel name must
 * resolve through ChannelConfigProviderWrapper, or the conversion hands off to withWarningLog. The
 * image and genres are borrowed from the linked title's brand.
 */
package com.valbelio.itvplayer.services.graphql.mapper.collectionitem

import com.valbelio.itvplayer.entities.feed.Promotion
import com.valbelio.itvplayer.entities.feed.PromotionType
import com.valbelio.itvplayer.services.graphql.GraphQlClient.Companion.withWarningLog
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields
import javax.inject.Inject

class SimulcastCollectionItemMapper @Inject constructor(
    private val channelConfigProviderWrapper: ChannelConfigProviderWrapper
) {

    val tag = "SimulcastSpotCollectionItemMapper"

    fun convertPromotion(item: CollectionItemFields.AsSimulcastSpotCollectionItem): Promotion? {
        val channelId = item.channel?.name ?: return withWarningLog(tag = tag, message = "Channel is null :")

        val channel = channelConfigProviderWrapper.getChannel(channelId)
            ?: return withWarningLog(tag = tag, message = "Channel is null :")

        // Missing title, subtitle and image become empty strings. Genres stay null when there is
        // no linked title or brand.
        val promotion = Promotion(
            title = item.title ?: "",
            subtitle = item.subtitle ?: "",
            1,
            type = PromotionType.SIMULCAST,
            internalTitle = "",
            imageUrl = item.linkedTitle?.brand?.imageUrl ?: "",
            channel = channel,
            url = item.url,
            genres = item.linkedTitle?.brand?.genres?.map { it.name },
        )
        return promotion
    }
}
