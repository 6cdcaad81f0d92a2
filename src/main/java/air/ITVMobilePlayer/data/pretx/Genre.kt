package air.ITVMobilePlayer.data.pretx

/**
 * A genre of a pre-transmission item.
 */
data class Genre(
    val id: String?,
    val name: String?
)
