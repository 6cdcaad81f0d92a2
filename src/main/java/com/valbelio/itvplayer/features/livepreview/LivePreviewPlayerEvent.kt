package com.valbelio.itvplayer.features.livepreview

/**
 * Represents an event that occurs within the playback experience.
 */
internal data class LivePreviewPlayerEvent(val type: Type) {

    /**
     * ENDED has no event type, and READY becomes PLAYER_PLAYING only while play-when-ready is set.
     */
    enum class Type {
        PLAYER_IDLE, PLAYER_BUFFERING, PLAYER_PLAYING
    }
}
