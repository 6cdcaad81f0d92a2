/*
 * Gson model that keeps the original broadcast date-time as an unparsed, nullable string.
 */
package air.ITVMobilePlayer.repository.programmeapi

import com.google.gson.annotations.SerializedName

data class ScheduleEvent (
    @SerializedName("originalBroadcastDateTime") var originalBroadcastDateTime: String? = null
)
