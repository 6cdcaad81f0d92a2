/*
 * Gson model holding one optional legacyId string for a version.
 */
package air.ITVMobilePlayer.repository

import com.google.gson.annotations.SerializedName

data class LatestAvailableVersion(
    @SerializedName("legacyId")
    var legacyId: String? = null
)
