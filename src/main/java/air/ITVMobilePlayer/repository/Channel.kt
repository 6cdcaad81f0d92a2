/*
 * Gson model holding a channel's name, null when the JSON omits it.
 */
package air.ITVMobilePlayer.repository

import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("name")
    var name: String? = null,
)
