package com.valbelio.itvplayer.services.content.continuewatching

/** One episode's progress as the content service answers it. */
class WatchProgressResponseItem(
    val episodeId: String,
    val percentageWatched: Float
)
