package com.valbelio.itvplayer.core.model.content

import java.io.Serializable

/**
 * Describes the details of the end credits of a piece of content. The details include when the
 * end credits start, end and whether the end credits are skippable or not.
 */
data class EndCredits(
    val startTimeMs: Long,
    val endTimeMs: Long,
    val skippable: Boolean,
) : Serializable
