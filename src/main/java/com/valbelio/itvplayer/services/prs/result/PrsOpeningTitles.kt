package com.valbelio.itvplayer.services.prs.result

import d50.b_2

/**
 * Start and end stay unparsed strings, and nothing here checks their order.
 */
data class PrsOpeningTitles(
    @b_2("StartTime")
    val startTime: String,
    @b_2("EndTime")
    val endTime: String,
    @b_2("Skippable")
    val skippable: Boolean
)
