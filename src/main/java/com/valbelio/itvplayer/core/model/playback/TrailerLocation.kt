package com.valbelio.itvplayer.core.model.playback

/**
 * The page a trailer is played from.
 */
enum class TrailerLocation {
    PRETX
}
