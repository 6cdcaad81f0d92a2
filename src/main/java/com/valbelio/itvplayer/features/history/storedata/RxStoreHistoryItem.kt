/*
 * Immutable history entry pairing a production with its last playback position, last-watched time
 * and optional main-content duration.
 */
package com.valbelio.itvplayer.features.history.storedata

data class RxStoreHistoryItem(
        val rxStoreProduction: RxStoreProduction,
        val lastPlayedPosition: Long,
        val lastWatchedTimestamp: Long,
        val watchedStatusOfContentBreaks: List<Boolean>,
        val mainContentDurationInMs: Long?
)
