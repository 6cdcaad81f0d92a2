/*
 * Wraps a programme API reply: the payload under data and any reported errors under errors.
 */
package air.ITVMobilePlayer.repository.programmeapi

import com.google.gson.annotations.SerializedName

data class ProgrammeApiResponse (
    @SerializedName("data") var data: Data? = Data(),
    @SerializedName("errors") var errors : List<ApiError>?
)
