/*
 * Gson model of an opening titles segment: start and end times as unparsed strings, plus a skip
 * flag.
 */
package com.valbelio.itvplayer.services.prs.result

import com.google.gson.annotations.SerializedName

data class PrsOpeningTitles(
    @SerializedName("StartTime")
    val startTime: String,
    @SerializedName("EndTime")
    val endTime: String,
    @SerializedName("Skippable")
    val skippable: Boolean
)
