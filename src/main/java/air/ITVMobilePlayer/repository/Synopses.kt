/*
 * Gson-mapped pair of synopsis texts keyed ninety and epg, null when absent.
 */
package air.ITVMobilePlayer.repository

import com.google.gson.annotations.SerializedName

data class Synopses(
    @SerializedName("ninety")
    var ninety: String? = null,
    @SerializedName("epg")
    var epg: String? = null

)
