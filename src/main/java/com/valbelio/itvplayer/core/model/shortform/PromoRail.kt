/*
 * Feed item pairing a titled image with one promo video, serializable together as a single object.
 */
package com.valbelio.itvplayer.core.model.shortform

import com.valbelio.itvplayer.core.model.feed.FeedResult

import java.io.Serializable

data class PromoRail(
    val title: String,
    val imageUrl: String,
    val promoVideo: PromoVideo
) : Serializable, FeedResult {

    /**
     * Key is the title, so rails with duplicate titles get duplicate keys.
     */
    override val key: String = title
}
