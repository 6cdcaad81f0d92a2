/*
 * Carries an error as a PlayerErrorPayload: the player type, the event type, a Bundle of details,
 * an int error code and a flag saying whether tracking should be notified. Receivers tell it apart
 * from other payloads by getErrorType, which returns ERROR_MANAGER_EVENT.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer.event.payload;

import android.os.Bundle;

import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerEventType;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerType;

public class ErrorManagerPayload implements PlayerErrorPayload {

    private PlayerType playerType;
    private PlayerEventType playerEventType;
    private Bundle bundle;
    private int errorCode;
    private boolean notifyTracking;

    /**
     * The four-argument form defaults notifyTracking to true, so tracking is suppressed only when
     * a caller passes false to the five-argument constructor.
     */
    public ErrorManagerPayload(PlayerType playerType, PlayerEventType playerEventType, Bundle bundle,
            int errorCode) {
        this(playerType, playerEventType, bundle, errorCode, true);
    }

    public ErrorManagerPayload(PlayerType playerType, PlayerEventType playerEventType, Bundle bundle,
            int errorCode, boolean notifyTracking) {
        this.playerType = playerType;
        this.playerEventType = playerEventType;
        this.bundle = bundle;
        this.errorCode = errorCode;
        this.notifyTracking = notifyTracking;
    }

    @Override
    public PlayerErrorType getErrorType() {
        // The value is the same for every instance, so checking it is enough to cast a
        // PlayerErrorPayload to this class.
        return PlayerErrorType.ERROR_MANAGER_EVENT;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public PlayerType getPlayerType() {
        return playerType;
    }

    public PlayerEventType getPlayerEventType() {
        return playerEventType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean shouldNotifyTracking() {
        return notifyTracking;
    }
}
