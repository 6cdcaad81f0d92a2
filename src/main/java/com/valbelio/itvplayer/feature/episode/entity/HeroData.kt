/*
 * Bundles the episode hero's display data, mostly pre-formatted strings, flags and states, and
 * derives from it a map of impression parameters whose keys are fixed and whose values come partly
 * from the title and legacy production.
 */
package com.valbelio.itvplayer.feature.episode.entity

import com.valbelio.itvplayer.core.ui.logo.Platform
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Tier

/**
 * As a data class, equals, hashCode and copy use only the constructor fields; impressionDataParams
 * is built once per instance and is left out of equality.
 */
data class HeroData(
    val imageUrl: String,
    val title: String,
    val selectedTitleSynopses: String,
    val aboutThisShow: String,
    val isInFilmsCategory: Boolean,
    val legacyProduction: Production,
    val percentageWatched: Float?,
    val selectedTitleLegacyId: String,
    val selectedTitleFormattedDurationText: String,
    val selectedTitleHasSubtitles: Boolean,
    val selectedTitleHasAudioDescription: Boolean,
    val fullSeries: Boolean,
    val selectedTitleAvailableUntil: Long?,
    val selectedTitleGuidance: String,
    val selectedTitleSeriesNumber: Int?,
    val selectedTitleEpisodeNumber: Int?,
    val formattedSeriesEpisodeAndBroadcastDate: String?,
    val formattedEpisodeTitle: String,
    val tier: Tier,
    val platform: Platform?,
    val formattedHeroPlayButtonText: String,
    val formattedAvailableUntilText: String?,
    val myListState: MyListState,
    val isMyListButtonVisible: Boolean,
    val downloadState: DownloadState,
    val partnership: Platform?,
    val contentOwner: Platform?,
    val isLongRunning: Boolean,
) {
    /**
     * Six values are constant strings and four come from legacyProduction, plus title; copy runs
     * this initializer again, so a copied instance gets a map matching its new values.
     */
    val impressionDataParams = mapOf(
        "rowType" to "hero",
        "title" to title,
        "type" to "hero",
        "feedType" to "episode",
        "productionId" to legacyProduction.productionId,
        "episodeId" to legacyProduction.episodeId,
        "programmeId" to legacyProduction.programmeId,
        "programmeTitle" to legacyProduction.programmeTitle,
        "listLoadEvent" to "episode",
        "screenLoadEvent" to "production-view",
    )
}
