/*
 * Immutable brand-level data for the episode page: descriptive fields, an optional synopsis and
 * channel, two optional title IDs, and the brand's series.
 */
package com.valbelio.itvplayer.domain.episode.entity

import com.valbelio.itvplayer.entities.feed.Tier

data class EpisodePageBrandDomainEntity(
    val title: String,
    val tier: Tier,
    val imageUrl: String,
    val synopses: String?,
    val earliestAvailableTitleCCId: String?,
    val latestAvailableTitleLegacyCCId: String?,
    val series: List<EpisodePageSeriesDomainEntity>,
    val channel: String?
)
