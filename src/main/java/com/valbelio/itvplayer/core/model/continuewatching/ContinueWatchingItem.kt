/*
 * Continue watching row for one profile and episode, usable both as a feed item and as a downloads
 * list item. The ids titleCCId, versionCCId and brandCCId default to null and canDownload to true.
 * The production field is mutable and declared outside the constructor, so equals, hashCode, copy
 * and toString leave it out.
 */
package com.valbelio.itvplayer.core.model.continuewatching

import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.DownloadProgressItem
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Tier

/**
 * An episode the profile has started watching, as the continue watching database holds it.
 */
data class ContinueWatchingItem(
    override val productionId: String,
    val profileId: String,
    val episodeId: String,
    val titleCCId: String? = null,
    val versionCCId: String? = null,
    val brandCCId: String? = null,
    val programmeTitle: String,
    val imageUrl: String,
    val programmeImageUrl: String,
    val percentageWatched: Float,
    val broadcastDatetime: String,
    val episodeTitle: String?,
    val episodeNumber: Int?,
    val seriesNumber: Int?,
    val synopsis: String,
    val categories: List<String>,
    val availabilityEnd: String,
    val viewedOn: String,
    val programmeId: String,
    val isNextEpisode: Boolean,
    val mainContentDurationInMs: Long?,
    override val canDownload: Boolean = true,
    val tier: Tier,
    val partnership: String?,
    val contentOwner: String?,
    val contentType: ContentType,
    val duration: Long?,
    val longRunning: Boolean
) : FeedResult, DownloadProgressItem {

    /**
     * Feed keys use the episode id, so two items for the same episode share a key.
     */
    override val key: String get() = episodeId

    /** The production this item stands for, once it has been loaded. */
    var production: Production? = null
}
