/*
 * Gson model for the displayable guidance text, null when absent from the JSON.
 */
package air.ITVMobilePlayer.repository

import com.google.gson.annotations.SerializedName

data class Compliance(
    @SerializedName("displayableGuidance")
    var displayableGuidance: String? = null,
)
