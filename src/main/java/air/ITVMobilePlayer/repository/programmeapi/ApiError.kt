/*
 * Holds the message string of an error body parsed by Gson; it may be null.
 */
package air.ITVMobilePlayer.repository.programmeapi

import com.google.gson.annotations.SerializedName

data class ApiError(
    @SerializedName("message") val message: String?
)
