package air.ITVMobilePlayer.data.pretx

/**
 * The search-engine slug of a pre-transmission item.
 */
data class Seo(
    val slug: String?
)
