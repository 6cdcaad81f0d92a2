package com.valbelio.itvplayer.tilefactory.tile

/**
 * Represents different types of Tile.
 */
enum class TileType {
    /**
     * Only two values, so a when over TileType needs just these branches.
     */
    Standard,
    Grid
}
