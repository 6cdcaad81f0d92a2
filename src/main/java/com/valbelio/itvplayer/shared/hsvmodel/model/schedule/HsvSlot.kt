/*
 * Gson model for one broadcast slot; times stay raw strings, and three fields are nullable.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.schedule

import com.google.gson.annotations.SerializedName

data class HsvSlot(
    val programmeTitle: String,
    val productionId: String?,
    val startTime: String,
    val startAgainVod: String?,
    val startAgainSimulcast: String?,
    @SerializedName("onAirTimeUTC") val onAirTimeUtc: String
)
