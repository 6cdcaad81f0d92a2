/*
 * Holds the span of the end credits in milliseconds and whether it can be skipped.
 */
package com.valbelio.itvplayer.entities.content

import java.io.Serializable

data class EndCredits(
    val startTimeMs: Long,
    val endTimeMs: Long,
    val skippable: Boolean
) : Serializable
