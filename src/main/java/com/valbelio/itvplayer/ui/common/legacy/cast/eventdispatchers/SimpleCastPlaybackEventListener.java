package com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers;

/**
 * Listener for listening to use case specific events from CastPlaybackEventDispatcher. It has no-op
 * methods.
 */

public abstract class SimpleCastPlaybackEventListener implements CastPlaybackEventListener {
    /**
     * All nine callbacks do nothing, so a subclass overrides only the events it cares about and
     * silently ignores the rest.
     */
    @Override
    public void onDurationUpdated(Integer duration) {
        // no-op
    }

    @Override
    public void onLoaded() {
        // no-op
    }

    @Override
    public void onNewContentStartedWhilePlaying() {
        // no-op
    }

    @Override
    public void onPlaybackEnded() {
        // no-op
    }

    @Override
    public void onPlaybackPaused() {
        // no-op
    }

    @Override
    public void onPlaybackStarted() {
        // no-op
    }

    @Override
    public void onPositionUpdated(Double time, Integer duration) {
        // no-op
    }

    @Override
    public void onProgrammeTitleUpdated(String title) {
        // no-op
    }

    @Override
    public void onSeekingStarted() {
        // no-op
    }
}
