/*
 * Holds one downloaded programme for offline viewing as a serializable record whose fields are
 * fixed, except playlistUrl, which can be reassigned. The body fills the shared interface members
 * from the constructor: the key, content and production IDs reuse offlineProductionId, the type is
 * always DVOD and sign-in is always required.
 */
package com.valbelio.itvplayer.core.model.feed

import java.io.Serializable

/**
 * A [PlayableItem] to be played for Offline Viewing.
 */
data class OfflineProduction(
    val offlineProductionId: String,
    override val ccid: String?,
    override val episodeId: String,
    override val titleCCId: String? = null,
    override val brandCCId: String? = null,
    override val episodeTitle: String?,
    override val episode: Int?,
    override val series: Int?,
    override val imageUrl: String,
    val programmeImageUrl: String,
    override val guidance: String?,
    override val lastBroadcastDate: Long,
    override val duration: Long,
    override var playlistUrl: String,
    override val variants: List<Variant>,
    override val channelId: String,
    override val programmeId: String?,
    override val programmeTitle: String,
    override val synopsesShort: String,
    override val synopsesLong: String?,
    override val categories: List<String>,
    override val tier: Tier = Tier.Free,
    val partnership: String?,
    val contentOwner: String?,
    val isSeriesLongRunning: Boolean?,
    override val availabilityEnd: Long?
) : PlayableItem, Serializable, FeedResult, ResumableItem {

    /**
     * The key, contentId and productionId all equal offlineProductionId, so an item built with ID
     * "abc" reports "abc" for all three.
     */
    override val key: String = offlineProductionId
    override val type: PlayableItem.Type = PlayableItem.Type.DVOD
    override val contentId: String = offlineProductionId
    override val signInRequired: Boolean = true
    override val productionId: String = offlineProductionId

    /**
     * The match is exact and case-sensitive, so a category of "Children" does not count as kids
     * content.
     */
    override fun isKidsContent(): Boolean = categories.contains(CHILDREN_CATEGORY)

    companion object {
        private const val CHILDREN_CATEGORY: String = "CHILDREN"
    }
}
