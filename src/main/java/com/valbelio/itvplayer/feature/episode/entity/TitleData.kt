/*
 * Holds the values one episode title needs for display, plus a map of impression parameters built
 * from its production when the object is created.
 */
package com.valbelio.itvplayer.feature.episode.entity

import com.valbelio.itvplayer.core.ui.logo.Platform
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Tier

/**
 * All the data required to construct the UI for one title.
 */
data class TitleData(
    val seriesNumber: Int?,
    val episodeNumber: Int?,
    val imageUrl: String,
    val legacyProduction: Production,
    val percentageWatched: Float?,
    val downloadState: DownloadState,
    val isNowWatching: Boolean,
    val tier: Tier,
    val synopses: String,
    val formattedEpisodeTitle: String,
    val formattedDuration: String,
    val formattedBroadcastDate: String? = null,
    val broadcastDateLong: Long?,
    val platformLogoTopLeft: Platform? = null,
    val platformLogoTopRight: Platform? = null,
) {
    /**
     * Built once in the constructor, so copy() rebuilds it from the new legacyProduction; being
     * declared in the class body, it is left out of equals, hashCode and toString. Only the four
     * production values vary; every other key is constant.
     */
    val impressionDataParams: Map<String, String> = mapOf(
        "rowType" to "title",
        "title" to "Other Episodes",
        "type" to "list",
        "feedType" to "episodeProductions",
        "productionId" to legacyProduction.productionId,
        "episodeId" to legacyProduction.episodeId,
        "programmeId" to legacyProduction.programmeId,
        "programmeTitle" to legacyProduction.programmeTitle,
        "listLoadEvent" to "episode",
        "screenLoadEvent" to "production-view",
    )
}
