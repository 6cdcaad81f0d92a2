package com.valbelio.itv.core.player.bottombar.state

/**
 * The subtitles icon shows by default, but subtitles start switched off.
 */
data class SubtitlesState(
    /**
     * Controls if the subtitles icon appears on the UI.
     */
    val hasSubtitles: Boolean = true,

    /**
     * The current isSubtitlesOn state
     */
    val isSubtitlesOn: Boolean = false
)
