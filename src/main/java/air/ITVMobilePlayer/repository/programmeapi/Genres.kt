package air.ITVMobilePlayer.repository.programmeapi

import com.google.gson.annotations.SerializedName

/**
 * Json parsing and mapping for genres item
 */
data class Genres(

    /** String	Genre id */
    @SerializedName("id")
    var id: String? = null,

    /** String	Genre name */
    @SerializedName("name")
    var name: String? = null
)
