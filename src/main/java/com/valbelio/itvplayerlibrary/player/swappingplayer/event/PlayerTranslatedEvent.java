/*
 * Holds a player type and a translated player event, set in the constructor and read through
 * getters, with toString joining both into one readable line.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer.event;

import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerEventType;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerType;

/**
 *
 * Simple DTO class to help communication of translated state changes between classes
 *
 */
public class PlayerTranslatedEvent {

    private PlayerType playerType;
    private PlayerEventType playerEventType;

    public PlayerTranslatedEvent(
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
        // Concatenation prints null for a missing field instead of throwing, so a null event type
        // gives the class label, the player type, then "null".
        return "PlayerTranslatedEvent " + playerType + " " + playerEventType;
    }

}
