/*
 * Holds one partly watched or next episode for the continue-watching feed, exposed as a feed
 * result and as an item whose download progress can be tracked.
 */
package com.valbelio.itvplayer.entities.continuewatching

import com.valbelio.itvplayer.entities.feed.DownloadProgressItem
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Tier

data class ContinueWatchingItem(

    override val productionId: String,
    val episodeId: String,
    val programmeTitle: String,
    val imageUrl: String,
    val percentageWatched: Float,
    val broadcastDatetime: String,
    val episodeTitle: String?,
    val episodeNumber: Int?,
    val seriesNumber: Int?,
    val synopsis: String,
    val availabilityEnd: String,
    val viewedOn: String,
    val programmeId: String,
    val isNextEpisode: Boolean,
    val mainContentDurationInMs: Long?,
    override val canDownload: Boolean = true,
    val tier: Tier,
    val partnership: String?,
    val contentOwner: String?,
    val contentType: ContinueWatchingType = ContinueWatchingType.Unknown,
    val duration: Long?,
    val longRunning: Boolean

) : FeedResult, DownloadProgressItem {

    /**
     * Keyed by episode rather than production, so two entries from one production get different
     * keys when their episode IDs differ.
     */
    override val key: String = episodeId

    /**
     * Set after construction and outside the primary constructor, so the data class's equals,
     * hashCode and copy ignore it.
     */
    var production: Production? = null

}
