package com.valbelio.itvplayerlibrary.visualon;

import android.support.annotation.NonNull;

import com.visualon.OSMPPlayer.VOCommonPlayerListener;

/**
 * One implementation per player state. PlayerStateContext asks the current one before every
 * transition, play or pause, content setup and forwarding of a VisualOn callback.
 */
public interface PlayerInstanceState {

    /**
     * Tests whether the VisualOn player instance can pause or play content.
     * @return true if the player can, false otherwise
     */
    public boolean canPauseOrPlay();

    /**
     * Tests whether the VisualOn player instance can be setup with content.
     * @return true if the player can, false otherwise
     */
    public boolean canSetupContent();

    /**
     * Tests whether the PlayerGroup objects should be passed on the specified VisualOn callback event
     * @param event the VisualOn callback event identifier
     * @return true if the player listeners (PlayerGroup objects) should be notified of this event; false otherwise.
     */
    boolean canPassOnEvent(@NonNull VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID event);

    /**
     * Tests whether the VisualOn player instance can move to the specified state
     * @param nextState the state to move to
     * @return true if the player can, false otherwise.
     */
    public boolean canSetNextState(@NonNull PlayerInstanceState nextState);

}
