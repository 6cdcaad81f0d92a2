/*
 * Gson wrapper for a versions list, empty when the JSON omits it.
 */
package air.ITVMobilePlayer.repository

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("versions")
    var versions: ArrayList<Versions> = arrayListOf(),
)
