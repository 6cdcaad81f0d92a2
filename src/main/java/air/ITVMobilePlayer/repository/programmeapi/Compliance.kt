/*
 * Gson model for guidance text; null when "displayableGuidance" is absent.
 */
package air.ITVMobilePlayer.repository.programmeapi

import com.google.gson.annotations.SerializedName

data class Compliance(
    @SerializedName("displayableGuidance")
    var displayableGuidance: String? = null
)
