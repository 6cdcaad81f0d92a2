/*
 * Gson wrapper whose latestAvailableVersion defaults to an empty LatestAvailableVersion instance.
 */
package air.ITVMobilePlayer.repository

import com.google.gson.annotations.SerializedName

data class NextAvailableTitle(
    @SerializedName("latestAvailableVersion")
    var latestAvailableVersion: LatestAvailableVersion? = LatestAvailableVersion()
)
