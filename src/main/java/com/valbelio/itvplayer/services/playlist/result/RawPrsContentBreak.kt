package com.valbelio.itvplayer.services.playlist.result

import com.google.gson.annotations.SerializedName

/**
 * Represents the raw content break as contained in the JSON response.
 */
data class RawPrsContentBreak(@SerializedName("TimeCode") val timeCode: String?,
                              @SerializedName("Actions") val actions: List<Action> = emptyList())
