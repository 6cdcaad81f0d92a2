/*
 * Gson model of a recap segment, shaped like the opening titles: string times and a skip flag.
 */
package com.valbelio.itvplayer.services.prs.result

import com.google.gson.annotations.SerializedName

data class PrsRecap(
    @SerializedName("StartTime")
    val startTime: String,
    @SerializedName("EndTime")
    val endTime: String,
    @SerializedName("Skippable")
    val skippable: Boolean
)
