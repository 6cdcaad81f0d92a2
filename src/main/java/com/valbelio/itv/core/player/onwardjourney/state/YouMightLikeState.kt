package com.valbelio.itv.core.player.onwardjourney.state

import com.valbelio.itvplayer.tilefactory.tile.TileData

/**
 * Data class that defines the state for the YouMightLike overlay.
 *
 * @param isAvailable TRUE if the YouMightLike overlay is available. It does not mean it is currently being shown.
 * @param shouldShow TRUE if the YouMightLike overlay should be shown.
 * @param startTime the start time in milliseconds for showing the YouMightLike overlay. Defaults to -1.
 * @param endTime the end time in milliseconds for the YouMightLike overlay to automatically finish playing. Defaults to -1.
 * @param tiles the list of tiles to be displayed in the YouMightLike overlay
 * @param userHasDismissedYouMightLike TRUE if the user has dismissed the YouMightLike overlay. Defaults to FALSE.
 */
data class YouMightLikeState(
    val isAvailable: Boolean = false,
    val shouldShow: Boolean = false,
    val startTime: Long = -1L,
    val endTime: Long = -1L,
    val tiles: List<TileData> = emptyList(),
    val userHasDismissedYouMightLike: Boolean = false,
) {
    companion object {
        /** A shown rail, for previews. */
        fun Preview() = YouMightLikeState(isAvailable = true, shouldShow = true)
    }
}
