/*
 * Immutable id and name pair that Brand uses for its genres list.
 */
package air.ITVMobilePlayer.repository

import com.google.gson.annotations.SerializedName

data class GenresResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
)
