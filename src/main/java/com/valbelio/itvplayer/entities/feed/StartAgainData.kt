/*
 * Serializable start-again window bounded by two UTC timestamps.
 */
package com.valbelio.itvplayer.entities.feed

import java.io.Serializable

data class StartAgainData(
    val startAgainStartTimeUtc: Long,
    val startAgainEndTimeUtc: Long,
    val productionId: String?,
    val startAgainType: StartAgainType? = null
) : Serializable {
    /**
     * Fixed at construction: start 1000 and end 4000 give 3000.
     */
    val showDurationInMs = startAgainEndTimeUtc - startAgainStartTimeUtc
}
