package com.valbelio.itv.core.player.pip

/** The screen that holds picture-in-picture; NONE when a caller names no screen. */
enum class PipOwner {
    NONE,
    LIVE,
    VOD,
}
