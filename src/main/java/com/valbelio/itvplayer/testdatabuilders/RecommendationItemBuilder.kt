/*
 * Builds RecommendationItem test objects from constructor arguments, each with a neutral default,
 * so tests set only the fields they care about by name.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.feed.RecommendationItem
import com.valbelio.itvplayer.entities.feed.RecommendationType
import com.valbelio.itvplayer.entities.feed.Series
import com.valbelio.itvplayer.entities.feed.Tier

/**
 * Unlike the other builders, this one has a public constructor and read-only properties; its
 * defaults are empty strings, zero counts and duration, Tier.Free, no series and
 * RecommendationType.Unknown.
 */
class RecommendationItemBuilder(
    val programmeId: String = "",
    val title: String = "",
    val synopsis: String = "",
    val imageUrl: String = "",
    val numberOfEpisodes: Int = 0,
    val tier: Tier = Tier.Free,
    val series: List<Series> = emptyList(),
    val duration: Long = 0,
    val channelName: String = "",
    val channelUrl: String = "",
    val contentType: RecommendationType = RecommendationType.Unknown,
    val partnership: String = "",
    val contentOwner: String = ""
) {
    /**
     * Every build() call makes a new item with the same values, and passing by name keeps each
     * property in its matching parameter.
     */
    fun build(): RecommendationItem {
        return RecommendationItem(
            programmeId = programmeId,
            title = title,
            synopsis = synopsis,
            imageUrl = imageUrl,
            numberOfEpisodes = numberOfEpisodes,
            tier = tier,
            series = series,
            duration = duration,
            channelName = channelName,
            channelUrl = channelUrl,
            contentType = contentType,
            partnership = partnership,
            contentOwner = contentOwner
        )
    }
}
