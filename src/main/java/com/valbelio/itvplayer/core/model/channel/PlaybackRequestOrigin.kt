package com.valbelio.itvplayer.core.model.channel

/**
 * Tags where a playback request came from, falling back to Unknown.
 */
enum class PlaybackRequestOrigin {
    LiveAndFast,

    /**
     * The origin of the playback request is unknown.
     */
    Unknown
}
