/*
 * One schedule slot: programme title, start time as a string, and a production id that may be
 * null.
 */
package com.valbelio.itvplayer.hubservices.responses.schedule

data class HsvSlot(
    val programmeTitle: String,
    val productionId: String?,
    val startTime: String
)
