/*
 * Immutable value pairing a production with its last played position, watch timestamp and
 * per-break watched flags.
 */
package com.valbelio.itvplayer.features.storedata

data class RxStoreHistoryItem(
    val rxStoreProduction: RxStoreProduction,
    val lastPlayedPosition: Long,
    val lastWatchedTimestamp: Long,
    val watchedStatusOfContentBreaks: List<Boolean>,
    val mainContentDurationInMs: Long?
)
