/*
 * Gson shape of a GraphQL reply, with the payload under data and failures under errors.
 */
package air.ITVMobilePlayer.repository

import com.google.gson.annotations.SerializedName

data class LastProductionVersionApiResponse(
    @SerializedName("data")
    var data: Data? = Data(),
    @SerializedName("errors")
    var errors: List<ApiError>?
)
