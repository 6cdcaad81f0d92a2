package air.ITVMobilePlayer.repository.programmeapi

import com.google.gson.annotations.SerializedName

/**
 * Json parsing and mapping for earliestAvailableEpisode item
 */
data class EarliestAvailableEpisode(

    /** String	Episode title */
    @SerializedName("title")
    var title: String? = null,

    /** Date (String)	Indicates when the episode first broadcast. */
    @SerializedName("broadcastDateTime")
    var broadcastDateTime: String? = null,

    /** Int	Series number */
    @SerializedName("seriesNumber")
    var seriesNumber: Int? = null,

    /** Int	Episode number */
    @SerializedName("episodeNumber")
    var episodeNumber: Int? = null
)
