package com.valbelio.itvplayer.services.prs.result

import d50.b_2

/**
 * This has the same shape as PrsOpeningTitles, with the times kept as unparsed strings.
 */
data class PrsRecap(
    @b_2("StartTime")
    val startTime: String,
    @b_2("EndTime")
    val endTime: String,
    @b_2("Skippable")
    val skippable: Boolean
)
