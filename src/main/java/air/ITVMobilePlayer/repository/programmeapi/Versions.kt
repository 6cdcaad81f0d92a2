/*
 * Wraps one nullable ScheduleEvent mapped from "scheduleEvent", defaulting to a new instance.
 */
package air.ITVMobilePlayer.repository.programmeapi

import com.google.gson.annotations.SerializedName

data class Versions(
    @SerializedName("scheduleEvent")
    var scheduleEvent: ScheduleEvent? = ScheduleEvent()
)
