/*
 * Holds a player type and an internal player event, fixed at construction and read through
 * getters, with toString naming the class and both values.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer.event.payload;

import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerEventType;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerType;

/**
 *
 * Simple DTO class to help communication of internal state changes between classes
 *
 */
public class PlayerInternalEvent {

    private PlayerType playerType;
    private PlayerEventType playerEventType;

    public PlayerInternalEvent(
            PlayerType playerType, PlayerEventType playerEventType) {
        this.playerType = playerType;
        this.playerEventType = playerEventType;
    }

    public PlayerType getPlayerType() {
        return playerType;
    }

    public PlayerEventType getPlayerEventType() {
        return playerEventType;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as "null" rather than throwing, so this is
        // usable on partly filled events.
        return "PlayerInternalEvent " + playerType + " " + playerEventType;
    }

}
