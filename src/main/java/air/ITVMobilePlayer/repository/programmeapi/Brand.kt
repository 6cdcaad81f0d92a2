/*
 * Holds a genre list and an available-series count read from JSON; missing keys leave an empty
 * list and a null count.
 */
package air.ITVMobilePlayer.repository.programmeapi

import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("genres")
    var genres: ArrayList<Genres> = arrayListOf(),
    @SerializedName("numberOfAvailableSeries")
    var numberOfAvailableSeries: Int? = null
)
