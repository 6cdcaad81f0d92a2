/*
 * Gson maps StartTime and EndTime as strings and Skippable as a boolean.
 */
package com.valbelio.itvplayer.services.prs.result

import com.google.gson.annotations.SerializedName

data class PrsEndCredits(
    @SerializedName("StartTime") val startTime: String,
    @SerializedName("EndTime") val endTime: String,
    @SerializedName("Skippable") val skippable: Boolean
)
