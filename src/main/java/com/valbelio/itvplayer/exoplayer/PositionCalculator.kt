package com.valbelio.itvplayer.exoplayer

import com.valbelio.itvplayer.features.player.Player

/**
 * Live positions may be relative to a first-seen start, while absolute ones are not.
 * PositionCalculatorImpl returns -1 before the player first reaches the ready state.
 */
interface PositionCalculator {
    /**
     * Initialise the positionCalculator with a given player.
     * Listen to change in player state to adjust stream position.
     */
    fun initialise(player: ExoPlayerWrapper)

    /**
     * Get the position of the current stream, in milliseconds.
     * @param player: the Player or an exception can be thrown if it is in a bad state
     * @param contentType: type of the content
     * @return position in milliseconds.
     */
    fun getCurrentPositionInMs(player: ExoPlayerWrapper, contentType: Player.ContentType): Long

    /**
     * Return the actual stream position.
     * @param player: the Player or an exception can be thrown if it is in a bad state.
     * @param contentType: type of the content
     * @return position in milliseconds.
     */
    fun getAbsoluteCurrentPositionInMs(player: ExoPlayerWrapper, contentType: Player.ContentType): Long
}
