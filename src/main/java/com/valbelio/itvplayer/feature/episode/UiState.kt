/*
 * Episode page UI state whose view data is null by default.
 */
package com.valbelio.itvplayer.feature.episode

import com.valbelio.itvplayer.feature.episode.entity.EpisodePageViewData

data class UiState(
    val episodePageViewData: EpisodePageViewData? = null,
)
