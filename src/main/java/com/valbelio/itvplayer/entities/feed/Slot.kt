/*
 * One schedule slot with its start times and optional start-again identifiers.
 */
package com.valbelio.itvplayer.entities.feed

data class Slot(
    val programmeTitle: String,
    val productionId: String?,
    val startTime: Long,
    val startAgainVod: String?,
    val startAgainSimulcast: String?,
    val onAirTimeUtc: Long
)
