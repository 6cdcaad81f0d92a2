/*
 * Immutable, Serializable schedule entry for one programme; production id, end time, guidance and
 * start-again data may be null.
 */
package com.valbelio.itvplayer.core.model.feed

import java.io.Serializable

data class WhatsOnItem(
    val programmeName: String,
    val productionId: String?,
    val startTime: Long,
    val endTime: Long?,
    val guidanceText: String?,
    val startAgainData: StartAgainData?,
    val isLive: Boolean,
) : Serializable
