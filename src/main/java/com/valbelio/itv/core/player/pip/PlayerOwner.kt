package com.valbelio.itv.core.player.pip

/** The screen that currently holds the shared player. */
enum class PlayerOwner {
    LIVE_PREVIEW_SCREEN,
    LIVE_FULL_SCREEN,
    VOD,
}
