/*
 * Holds the list of schedules, read from the JSON "schedule" key.
 */
package com.valbelio.itvplayer.hubservices.responses.schedule

import com.google.gson.annotations.SerializedName

data class HsvEmbeddedInSchedulesResponse(
    @SerializedName("schedule")
    val schedules: List<HsvSchedule>
)
