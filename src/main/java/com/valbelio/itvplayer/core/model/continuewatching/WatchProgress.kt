package com.valbelio.itvplayer.core.model.continuewatching

/** How far the user has watched one episode (0 to 1). */
data class WatchProgress(
    val episodeId: String,
    val percentageWatched: Float
)
