/*
 * Carries one programme's display details as a feed result, keyed by its programme id.
 */
package com.valbelio.itvplayer.core.model.watchnext

import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Tier

data class WatchNext(
    val programmeId: String,
    val title: String,
    val image: String,
    val synopsis: String,
    val tier: Tier,
    val partnership: String?,
    val contentOwner: String?,
) : FeedResult {
    /**
     * Set once at construction, so copy() with a new programmeId gives a new key.
     */
    override val key: String = programmeId
}
