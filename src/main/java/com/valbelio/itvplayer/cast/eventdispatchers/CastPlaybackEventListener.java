package com.valbelio.itvplayer.cast.eventdispatchers;

/**
 * A listener used to receive events notifications from a CastPlaybackEventDispatcher.
 */
public interface CastPlaybackEventListener {

    /**
     * Callback triggered only once each time the playback device starts playing the media.
     */
    void onPlaybackStarted();

    /**
     * Callback triggered each time playback has ended. The playback might have ended because it
     * finished, was cancelled or failed, or because the cast device was disconnected or became
     * unavailable.
     */
    void onPlaybackEnded();

    /**
     * Called when the item id changes to a positive value while playback is already under way.
     */
    void onNewContentStartedWhilePlaying();

    /**
     * Called for every status update whose custom state parses as SKIPPING.
     */
    void onSeekingStarted();

    /**
     * Called for every status update whose custom state parses as LOADED.
     */
    void onLoaded();
}
