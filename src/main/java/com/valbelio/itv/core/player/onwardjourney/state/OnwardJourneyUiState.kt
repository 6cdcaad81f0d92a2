package com.valbelio.itv.core.player.onwardjourney.state

/**
 * Data class that defines the UI state for the onward journey features.
 *
 * @param nextEpisode the state for the NextEpisode overlay
 * @param youMightLike the state for the YouMightLike overlay
 */
data class OnwardJourneyUiState(
    val nextEpisode: NextEpisodeState = NextEpisodeState(),
    val youMightLike: YouMightLikeState = YouMightLikeState(),
)
