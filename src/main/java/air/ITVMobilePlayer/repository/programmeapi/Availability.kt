/*
 * Holds start, end and adRule as raw JSON strings with no date parsing; each defaults to null.
 */
package air.ITVMobilePlayer.repository.programmeapi

import com.google.gson.annotations.SerializedName

data class Availability(
    @SerializedName("start") var start: String? = null,
    @SerializedName("end") var end: String? = null,
    @SerializedName("adRule") var adRule: String? = null
)
