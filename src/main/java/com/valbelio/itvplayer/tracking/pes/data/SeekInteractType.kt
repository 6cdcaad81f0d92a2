package com.valbelio.itvplayer.tracking.pes.data

/**
 * How the user moved the playhead, as a PES seek event reports it.
 */
enum class SeekInteractType {
    IN_PLAYER_CONTROLS,
    THUMBNAIL_SCRUBBING,
    REMOTE_PLAYER_CONTROLS,
    REMOTE_DPAD_CONTROLS,
}
