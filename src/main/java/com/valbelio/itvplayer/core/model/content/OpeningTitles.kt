/*
 * Holds the time span of opening titles and whether viewers can skip them.
 */
package com.valbelio.itvplayer.core.model.content

import java.io.Serializable

data class OpeningTitles(
    val startTimeMs: Long,
    val endTimeMs: Long,
    val skippable: Boolean,
) : Serializable
