package com.valbelio.itvplayer.core.player.scrubbing

/**
 * Represents a position within a sprite sheet.
 */
data class GridPosition(
    val row: Int,
    val column: Int,
    val imageIndexInSheet: Int, // The index of the image within this sprite sheet
)
