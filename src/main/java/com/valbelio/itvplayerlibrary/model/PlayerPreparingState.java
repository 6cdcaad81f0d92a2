package com.valbelio.itvplayerlibrary.model;

/**
 * Simple wrapper to store the "preparing" and "playWhenReady" states on the player.
 *
 */
public class PlayerPreparingState {

    private boolean isPreparing;
    private boolean isPlayWhenReady;

    /**
     * Both flags are set only here and have no setters, so they never change after construction.
     */
    public PlayerPreparingState(boolean preparing, boolean isPlayWhenReady) {
        this.isPreparing = preparing;
        this.isPlayWhenReady = isPlayWhenReady;
    }

    public boolean isPreparing() {
        return isPreparing;
    }

    public boolean isPlayWhenReady() {
        return isPlayWhenReady;
    }
}
