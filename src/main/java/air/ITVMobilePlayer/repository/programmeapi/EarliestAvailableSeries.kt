package air.ITVMobilePlayer.repository.programmeapi

import com.google.gson.annotations.SerializedName

/**
 * Json parsing and mapping for earliestAvailableSeries item
 */
data class EarliestAvailableSeries(

    /** Boolean	Indicates whether a series is long running. */
    @SerializedName("longRunning")
    var longRunning: Boolean? = null,

    /** Object	Object representing the earliest episode of this programme. */
    @SerializedName("earliestAvailableEpisode")
    var earliestAvailableEpisode: EarliestAvailableEpisode? = EarliestAvailableEpisode()
)
