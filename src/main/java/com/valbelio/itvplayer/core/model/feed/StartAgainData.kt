package com.valbelio.itvplayer.core.model.feed

import java.io.Serializable

/**
 * Data model that contains the details to start again content
 */
data class StartAgainData(
    val startAgainStartTimeUtc: Long,
    val productionId: String?,
    val startAgainType: StartAgainType? = null
) : Serializable
