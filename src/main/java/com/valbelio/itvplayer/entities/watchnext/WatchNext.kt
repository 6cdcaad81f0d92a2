/*
 * Carries one programme's display details, tier and optional owner fields as a feed result.
 */
package com.valbelio.itvplayer.entities.watchnext

import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.Tier

data class WatchNext(
    val programmeId: String,
    val title: String,
    val image: String,
    val synopsis: String,
    val tier: Tier,
    val partnership: String?,
    val contentOwner: String?
) : FeedResult {

    /**
     * The feed result key is simply the programme id.
     */
    override val key: String = programmeId
}
