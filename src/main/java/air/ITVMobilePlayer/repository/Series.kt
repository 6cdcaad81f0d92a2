/*
 * Gson-mapped series flags and available-episode count, each left null when its JSON key is
 * absent.
 */
package air.ITVMobilePlayer.repository

import com.google.gson.annotations.SerializedName

data class Series(
    @SerializedName("fullSeries")
    var fullSeries: Boolean? = null,
    @SerializedName("longRunning")
    var longRunning: Boolean? = null,
    @SerializedName("numberOfAvailableEpisodes")
    var numberOfAvailableEpisodes: Int? = null
)
