/*
 * Holds one promoted feed entry. Title, synopsis, position, type and image are required. Links to
 * a production, programme, channel, URL or nested list of further promotions are optional and
 * default to null, and tier defaults to Free. internalTitle is the only field that can be
 * reassigned.
 */
package com.valbelio.itvplayer.core.model.feed

import com.valbelio.itvplayer.core.model.channel.ChannelId

data class Promotion(val title: String,
                     val synopsisShort: String,
                     val synopsisLong: String?,
                     val position: Int,
                     val type: PromotionType,
                     var internalTitle: String?,
                     val imageUrl: String,
                     val production: Production? = null,
                     val programme: Programme? = null,
                     val channel: ChannelId? = null,
                     val collection: List<Promotion>? = null,
                     val url: String? = null,
                     val collectionProgrammeId: String? = null,
                     val tier: Tier = Tier.Free,
                     val genres: List<String>? = null,
                     val startAirTime: Long? = null,
                     val endAirTime: Long? = null,
                     val strapline: String? = null,
                     val channelCCId: String? = null) : FeedResult {
    /**
     * The key is the title alone, so two promotions with equal titles share a key.
     */
    override val key = title
}
