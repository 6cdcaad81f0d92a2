/*
 * Holds a single series number; a brand entity keeps a list of these.
 */
package com.valbelio.itvplayer.domain.episode.entity

data class EpisodePageSeriesDomainEntity(
    val seriesNumber: Int
)
