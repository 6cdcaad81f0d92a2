/*
 * Holds one series record read from JSON by Gson. Each property is bound to the key named in its
 * annotation, so renaming a Kotlin property leaves the JSON mapping unchanged.
 */
package air.ITVMobilePlayer.repository.programmeapi

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. A key missing
 * from the JSON keeps its default, such as an empty titles list.
 */
data class Series(
        @SerializedName("ccid")
        var ccid: String? = null,
        @SerializedName("seriesNumber")
        var seriesNumber: Int? = null,
        @SerializedName("legacyId")
        var legacyId: String? = null,
        @SerializedName("fullSeries")
        var fullSeries: Boolean? = null,
        @SerializedName("seriesType")
        var seriesType: String? = null,
        @SerializedName("longRunning")
        var longRunning: Boolean? = null,
        @SerializedName("numberOfAvailableEpisodes")
        var numberOfAvailableEpisodes: Int? = null,
        @SerializedName("latestAvailableEpisode")
        var latestAvailableEpisode: LatestAvailableEpisode? = LatestAvailableEpisode(),
        @SerializedName("titles")
        var titles: ArrayList<Titles> = arrayListOf()
)
