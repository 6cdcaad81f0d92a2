package com.valbelio.itvplayer.interfaces;

import com.valbelio.itvplayerlibrary.shared.player.SuccinctBreakInfo;

/**
 * Playback controls of a media player.
 */
public interface MediaPlayerControl {

    /**
     * Stops playback and releases any underlying resources.
     */
    void close();

    /**
     * Starts or resumes the playback
     */
    void start();

    /**
     * Pauses the playback
     *
     * @param audioTriggered true if the pause request was triggered by the audio hw
     */
    void pause(boolean audioTriggered);

    /**
     * @return the programme duration in seconds
     */
    int getDurationInSeconds();

    /**
     * @return the current playback position in seconds
     */
    int getCurrentPositionInSeconds();

    /**
     * @return the time remaining in seconds
     */
    int getTimeRemainingInSeconds();

    /**
     * Seeks to the passed time in seconds
     */
    void seekToInSeconds(int timeInSeconds);

    /**
     * @return the list of advert breaks
     */
    SuccinctBreakInfo[] getAdBreaks();

    /**
     * @return true if the player control can be paused
     */
    boolean canPause();

    /**
     * @return true if the player is in the middle of an ad break
     */
    boolean isInBreak();

    /**
     * @return true if the programme is simulcast
     */
    boolean isSimulcast();

    /**
     * @return the programme title
     */
    String getProgrammeTitle();

    /**
     * @return the playing state
     */
    boolean isPlaying();
}
