package com.valbelio.itvplayerlibrary.player.swappingplayer.event;

import com.valbelio.itvplayerlibrary.player.swappingplayer.event.payload.PlayerErrorPayload;

/**
 *
 * Simple DTO class to help communication of failure events between classes.
 *
 */

public class PlayerErrorEvent {

    private PlayerErrorPayload payload;

    /**
     * Each shown payload class returns one fixed getErrorType value, so receivers can branch on it
     * before casting.
     */
    public PlayerErrorEvent(PlayerErrorPayload payload) {
        this.payload = payload;
    }

    public PlayerErrorPayload getPayload() {
        return payload;
    }

}
