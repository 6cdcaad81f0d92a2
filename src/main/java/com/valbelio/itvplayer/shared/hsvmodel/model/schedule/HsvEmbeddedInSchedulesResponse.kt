/*
 * Gson model unwrapping the "schedule" JSON array into a list of schedules.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.schedule

import com.google.gson.annotations.SerializedName

data class HsvEmbeddedInSchedulesResponse(@SerializedName("schedule") val schedules: List<HsvSchedule>)
