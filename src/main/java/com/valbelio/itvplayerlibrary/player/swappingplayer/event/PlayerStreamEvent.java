/*
 * Records which player type raised which player event, fixed at construction and read back through
 * two getters.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer.event;

import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerEventType;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerType;

/**
 *
 * Simple DTO class to help communication of state changes between classes
 *
 */
public class PlayerStreamEvent {

    private PlayerType playerType;
    private PlayerEventType playerEventType;

    /**
     * Neither argument is checked, so a null passes straight through to the getters.
     */
    public PlayerStreamEvent(PlayerType playerType, PlayerEventType playerEventType) {
        this.playerType = playerType;
        this.playerEventType = playerEventType;
    }

    public PlayerType getPlayerType() {
        return playerType;
    }

    public PlayerEventType getPlayerEventType() {
        return playerEventType;
    }

}
