/*
 * Pairs a production ID with a float watch-progress value.
 */
package com.valbelio.itvplayer.domain.episode.entity

data class EpisodePageTitleWatchHistoryDomainEntity(
    val productionId: String,
    val watchProgress: Float
)
