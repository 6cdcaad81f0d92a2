package air.ITVMobilePlayer.repository.programmeapi

import com.google.gson.annotations.SerializedName

/**
 * Json parsing and mapping for latestAvailableSeries item
 */
data class LatestAvailableSeries(

    /** Boolean	Indicates whether a series is long running. */
    @SerializedName("longRunning")
    var longRunning: Boolean? = null,

    /** Boolean	Indicates whether this is a full series. */
    @SerializedName("fullSeries")
    var fullSeries: Boolean? = null,

    /** Object	Object representing the earliest episode of this programme. */
    @SerializedName("earliestAvailableEpisode")
    var earliestAvailableEpisode: EarliestAvailableEpisode? = EarliestAvailableEpisode(),

    /** Object	Object representing the latest episode of this programme. */
    @SerializedName("latestAvailableEpisode")
    var latestAvailableEpisode: LatestAvailableEpisode? = LatestAvailableEpisode()
)
