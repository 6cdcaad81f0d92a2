package com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers;

/**
 * Interface for listening to use case specific events from CastPlaybackEventDispatcher
 */
public interface CastPlaybackEventListener {

    /**
     * This method is called when a playback has started.
     */
    void onPlaybackStarted();

    /**
     * This method is called when the playback ended.
     */
    void onPlaybackEnded();

    /**
     * This method is called when the playback is paused.
     */
    void onPlaybackPaused();

    /**
     * This method is called when time position is updated.
     *
     * @param time     - time position.
     * @param duration - duration of the live stream.
     */
    void onPositionUpdated(Double time, Integer duration);

    /**
     * This method is called when a position of the playback head is being changed.
     */
    void onSeekingStarted();

    /**
     * This method is called when a content has loaded.
     */
    void onLoaded();

    /**
     * This method is called when live stream duration is being updated.
     *
     * @param duration - duration
     */
    void onDurationUpdated(Integer duration);

    /**
     * This method is called when a programme title is updated.
     * @param title - new programme title.
     */
    void onProgrammeTitleUpdated(String title);

    /**
     * This method is called when new content started while casting.
     */
    void onNewContentStartedWhilePlaying();
}
