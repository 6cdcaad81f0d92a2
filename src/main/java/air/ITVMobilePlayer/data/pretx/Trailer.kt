/*
 * Holds a trailer's duration and video URL, each possibly null.
 */
package air.ITVMobilePlayer.data.pretx

data class Trailer(
    val duration: Int?,
    val videoUrl: String?
)
