/*
 * Holds one scheduled programme entry with two times and optional start-again identifiers.
 */
package com.valbelio.itvplayer.core.model.feed

data class Slot(
    val programmeTitle: String,
    val productionId: String?,
    val startTime: Long,
    val startAgainVod: String?,
    val startAgainSimulcast: String?,
    val onAirTimeUtc: Long
)
