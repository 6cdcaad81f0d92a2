package com.valbelio.itv.core.player.controls.ui

/**
 * Which way a seek button (or a remote seek control) moves the playhead.
 */
enum class SeekDirection {
    Back,
    Forward,
}
