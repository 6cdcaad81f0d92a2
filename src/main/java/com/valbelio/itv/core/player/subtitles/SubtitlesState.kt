package com.valbelio.itv.core.player.subtitles

/**
 * Subtitles state of the current playback, as coordinated by [SubtitlesCoordinator].
 */
enum class SubtitlesState {
    ENABLED,
    DISABLED,
    NOT_AVAILABLE,
}
