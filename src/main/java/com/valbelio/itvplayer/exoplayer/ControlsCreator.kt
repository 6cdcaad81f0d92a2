package com.valbelio.itvplayer.exoplayer

import com.valbelio.itvplayer.features.player.Player

/**
 * Interface defining the creator for the [Player.Controls] for a player
 */
interface ControlsCreator {
    /**
     * Creates the [Player.Controls] for the player
     */
    fun create(callback: () -> Unit): Player.Controls

    /**
     * Called to release the [Player.Controls]
     */
    fun release()
}
