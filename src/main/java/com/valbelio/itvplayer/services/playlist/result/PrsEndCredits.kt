package com.valbelio.itvplayer.services.playlist.result

import com.google.gson.annotations.SerializedName

/**
 * Contains data about a programme's end credits.
 */
data class PrsEndCredits(@SerializedName("StartTime") val startTime: String,
                         @SerializedName("EndTime") val endTime: String,
                         @SerializedName("Skippable") val skippable: Boolean)
