/*
 * Models a promoted feed item that can point at a production, channel, URL or nested promotions,
 * and uses its title as its key.
 */
package com.valbelio.itvplayer.entities.feed

import com.valbelio.itvplayer.entities.channel.Channel

data class Promotion(
    val title: String,
    val subtitle: String,
    val position: Int,
    val type: PromotionType,
    var internalTitle: String?,
    val imageUrl: String,
    val production: Production? = null,
    val channel: Channel? = null,
    val collection: List<Promotion>? = null,
    val url: String? = null,
    val collectionProgrammeId: String? = null,
    val tier: Tier = Tier.Free,
    val genres: List<String>? = null
) : FeedResult {

    companion object {
        const val PROMOTION_FULL_SERIES_POSITION = 3
    }

    /**
     * Two promotions with the same title get the same key.
     */
    override val key: String = title

}
