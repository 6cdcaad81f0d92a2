/*
 * Marks a recap segment by start and end milliseconds, and whether it can be skipped.
 */
package com.valbelio.itvplayer.entities.content

import java.io.Serializable

data class Recap(
    val startTimeMs: Long,
    val endTimeMs: Long,
    val skippable: Boolean
) : Serializable
