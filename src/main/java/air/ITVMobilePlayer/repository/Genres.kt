/*
 * Gson model of a genre's id and name, both nullable with null defaults.
 */
package air.ITVMobilePlayer.repository

import com.google.gson.annotations.SerializedName

data class Genres(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
)
