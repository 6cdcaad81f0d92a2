package com.valbelio.itvplayerlibrary.shared.player;

/**
 * Allows to retrieve information about a player.
 */
public interface PlayerInfo {

    /**
     * True if the video is currently playing.
     *
     * @return {@code true} if the video is playing
     */
    boolean isPlaying();

    /**
     * The amount of time in a video.
     *
     * @return the length of a video, in milliseconds
     */
    int getDurationInMs();

    /**
     * The time remaning in a video
     *
     * @return the time remaning (in milliseconds)
     */
    int getTimeRemainingInMilliseconds();

    /**
     * The current position within a video.
     *
     * @return the current position in a video, in milliseconds
     */
    int getCurrentPositionInMs();

    /**
     * Indicate whether the media can be paused
     *
     * @return {@code true} if the video type can be paused.
     */
    boolean canPause();

}
