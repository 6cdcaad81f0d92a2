/*
 * Holds two synopsis strings read from JSON under the keys ninety and epg; either may be null.
 */
package air.ITVMobilePlayer.repository.programmeapi

import com.google.gson.annotations.SerializedName

data class Synopses(
        @SerializedName("ninety")
        var ninety: String? = null,
        @SerializedName("epg")
        var epg: String? = null
)
