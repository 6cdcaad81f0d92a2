/*
 * Holds an optional time-dependent label, which defaults to null when omitted.
 */
package com.valbelio.itvplayer.services.recommendations

data class TimeDependentTags(
    val label: String? = null
)
