/*
 * Immutable feed entry for one recommended programme, exposed to feeds through its key.
 */
package com.valbelio.itvplayer.entities.feed

data class RecommendationItem(
    val programmeId: String,
    val title: String,
    val synopsis: String,
    val imageUrl: String,
    val numberOfEpisodes: Int,
    val tier: Tier,
    val series: List<Series>,
    val duration: Long,
    val channelName: String,
    val channelUrl: String,
    val contentType: RecommendationType,
    val partnership: String?,
    val contentOwner: String?
): FeedResult {
    /**
     * The key reuses programmeId, so entries for the same programme share a key.
     */
    override val key: String
        get() = programmeId
}
