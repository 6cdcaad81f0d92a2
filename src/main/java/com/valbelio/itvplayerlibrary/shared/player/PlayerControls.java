package com.valbelio.itvplayerlibrary.shared.player;

/**
 * Allows controlling the state of the player.
 */
public interface PlayerControls {

    /**
     * Request the player to start playing.
     */
    void play();

    /**
     * Request the player to pause.
     */
    void pause();

    /**
     * Seeks the player to a position. Note that this is in milliseconds.
     *
     * @param newPositionInMs the position to seek to, in milliseconds
     */
    void seekToInMs(int newPositionInMs);

    /**
     * Seeks the player to the new position in seconds.
     *
     * @param newPositionInSeconds the position to go to
     * @deprecated {@link #seekToInMs(int)} should be used instead.
     */
    @Deprecated
    void seekToInSeconds(int newPositionInSeconds);

    /**
     * Toggles the play/pause state of the player. If the player was playing before then it will be
     * paused, and vice versa.
     */
    void togglePausePlay();

    /**
     * Mutes the player.
     */
    void mute();
}
