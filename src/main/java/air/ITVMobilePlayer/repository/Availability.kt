/*
 * Gson model of an availability window; adRule stays "NEVER" unless the JSON supplies it.
 */
package air.ITVMobilePlayer.repository

import com.google.gson.annotations.SerializedName

data class Availability(
    @SerializedName("start")
    var start: String? = null,
    @SerializedName("end")
    var end: String? = null,
    @SerializedName("adRule")
    var adRule: String? = "NEVER"
)
