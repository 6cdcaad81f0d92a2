/*
 * Gson model that holds only the legacyId of the next available title.
 */
package air.ITVMobilePlayer.repository.programmeapi

import com.google.gson.annotations.SerializedName

data class NextAvailableTitle (
    @SerializedName("legacyId") var legacyId : String? = null
)
