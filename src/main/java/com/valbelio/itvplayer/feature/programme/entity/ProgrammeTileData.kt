/*
 * Carries one episode tile's display data, from artwork and synopsis to watch progress, tier and
 * download state.
 */
package com.valbelio.itvplayer.feature.programme.entity

import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.ui.download.entity.DownloadState
import com.valbelio.itvplayer.core.ui.image.ImageTreatment

/**
 * Only genre, isVisuallySigned and bslState have defaults, so callers must pass every other
 * argument, including explicit nulls for fields such as durationText.
 */
data class ProgrammeTileData(
    val title: String,
    val thumbnailUrl: String,
    val imageTreatment: ImageTreatment?,
    val synopses: String,
    val genre: String? = null,
    val durationText: String?,
    val durationTalkback: String,
    val seriesNumber: Int?,
    val episodeNumber: Int?,
    val percentageWatched: Float?,
    val broadcastDate: Long?,
    val tier: Tier,
    val production: Production,
    val isVisuallySigned: Boolean = false,
    val downloadState: DownloadState?,
    val bslState: TitleBslState = TitleBslState.NO_SIGNED_CONTENT,
)
