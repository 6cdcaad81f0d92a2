package com.valbelio.itv.core.player.onwardjourney.state

/**
 * Data class that defines the state for the NextEpisode overlay.
 *
 * @param isAvailable TRUE if the NextEpisode overlay is available. It does not mean it is currently being shown.
 * @param shouldShow TRUE if the NextEpisode overlay should be shown.
 * @param startTime the start time in milliseconds for showing the NextEpisode overlay. Defaults to -1.
 * @param endTime the end time in milliseconds for the NextEpisode overlay to automatically finish playing. Defaults to -1.
 * @param nextEpisodeImageUrl the image URL of the next episode thumbnail. Defaults to null.
 * @param title the title of the NextEpisode. Defaults to null.
 * @param contentInfo the content info of the NextEpisode. Defaults to null.
 * @param showNextEpisodeText TRUE if the "Next Episode in..." text should be shown, FALSE otherwise. Defaults to FALSE.
 * @param countdownSeconds the number of seconds before the next episode is started. Defaults to 10.
 * @param userHasDismissedNextEpisode TRUE if the user has dismissed the NextEpisode overlay. Defaults to FALSE.
 */
data class NextEpisodeState(
    val isAvailable: Boolean = false,
    val shouldShow: Boolean = false,
    val startTime: Long = -1L,
    val endTime: Long = -1L,
    val type: Type = Type.NextEpisode,
    val nextEpisodeImageUrl: String? = null,
    val title: String? = null,
    val contentInfo: String? = null,
    val countdownSeconds : Int = 10,
    val showNextEpisodeText : Boolean = false,
    val userHasDismissedNextEpisode: Boolean = false,
) {

    /**
     * States if we are showing the next episode or we are transitioning to the
     * You might like as there are no more episodes.
     */
    sealed class Type {

        /**
         * Showing the next episode as its the first overlay.
         */
        data object NextEpisode : Type()

        /**
         * Showing there is no more episodes.
         */
        data object SeriesEnd : Type()
    }

    companion object {
        /** A shown next episode, for previews. */
        fun Preview() = NextEpisodeState(
            isAvailable = true,
            shouldShow = true,
            nextEpisodeImageUrl = "testUrl",
            title = "Title",
            contentInfo = "Episode 2",
        )
    }
}
