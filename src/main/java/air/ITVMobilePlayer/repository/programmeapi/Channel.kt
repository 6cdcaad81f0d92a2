/*
 * Gson model for a brand's "channel" object, holding only its name.
 */
package air.ITVMobilePlayer.repository.programmeapi

import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("name")
    var name: String? = null
)
