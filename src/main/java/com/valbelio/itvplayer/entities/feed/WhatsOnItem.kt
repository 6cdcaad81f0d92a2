/*
 * One schedule entry: the programme name and start time are required, and every other field may be
 * null.
 */
package com.valbelio.itvplayer.entities.feed

import java.io.Serializable

data class WhatsOnItem(
        val programmeName: String,
        val productionId: String?,
        val startTime: Long,
        val endTime: Long?,
        val guidanceText: String?,
        val startAgainData: StartAgainData?
) : Serializable
