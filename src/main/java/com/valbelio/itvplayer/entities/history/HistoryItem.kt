/*
 * Records a production's playback progress and derives the fraction of main content watched.
 */
package com.valbelio.itvplayer.entities.history

import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.Production
import java.io.Serializable

data class HistoryItem(
    val production: Production,
    val lastPlayedPosition: Long,
    val lastWatchedTimestamp: Long,
    var watchedStatusOfContentBreaks: List<Boolean>,
    val mainContentDurationInMs: Long
) : Serializable, FeedResult {

    override val key = production.productionId

    val playedPercentageFraction: Float
        get() {
            // Zero duration returns 0 rather than dividing by zero.
            if (mainContentDurationInMs == 0L) return 0f
            // E.g. 30000 of 60000 ms gives 0.5; values are not clamped.
            val fraction: Float = lastPlayedPosition.toFloat() / mainContentDurationInMs
            return fraction
        }
}
