package com.valbelio.itvplayer.core.model.playback

/**
 * The page a trailer is played from; [suffix] ends the trailer's analytics video title.
 */
enum class TrailerLocation(val suffix: String) {
    PRETX("pre-tx")
}
