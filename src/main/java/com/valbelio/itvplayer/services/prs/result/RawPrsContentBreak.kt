package com.valbelio.itvplayer.services.prs.result

import d50.b_2

/**
 * Actions defaults to an empty list, while timeCode may be null.
 */
data class RawPrsContentBreak(
    @b_2("TimeCode")
    val timeCode: String?,

    @b_2("Actions")
    val actions: List<Action> = listOf()
)
