package com.valbelio.itv.core.player

/**
 * Direction of a pinch zoom on the player; its name is sent as the zoom direction in tracking.
 */
enum class ZoomDirection {
    IN,
    OUT,
}
