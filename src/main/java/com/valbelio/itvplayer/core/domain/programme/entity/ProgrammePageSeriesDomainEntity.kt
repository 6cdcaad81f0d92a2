package com.valbelio.itvplayer.core.domain.programme.entity

/**
 * Series-level metadata used to describe a programme page.
 */
data class ProgrammePageSeriesDomainEntity(
    val seriesNumber: Int,
    val isLongRunning: Boolean? = false,
    val isFullSeries: Boolean? = false,
    val latestEpisodeBroadcastDateTime: Long? = null,
    val latestEpisodeNumber: Int? = null,
    val productionYear: Int? = null
)
