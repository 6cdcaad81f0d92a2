/*
 * Wraps an error message as a PlayerErrorPayload whose getErrorType always reports
 * PLAYER_OPEN_URI_FAILURE, letting a receiver identify this class before reading getErrorMessage.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer.event.payload;

public class PlayerOpenUriPayload implements PlayerErrorPayload {

    private String errorMessage;

    public PlayerOpenUriPayload(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public PlayerErrorType getErrorType() {
        return PlayerErrorType.PLAYER_OPEN_URI_FAILURE;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
