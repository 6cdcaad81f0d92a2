/*
 * Holds a single SimpleExoPlayer and passes every call straight through to it, so code in this
 * package drives playback through this class and not through the player itself. The constructor
 * and most methods are package-private, so only code in this package can create a wrapper or
 * control playback; addListener and removeListener are the only public methods. Apart from the
 * player reference it keeps no state, so every getter reads the live player.
 */
package com.valbelio.itvplayer.exoplayer;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.text.TextOutput;

/**
 * Simple wrapper for {@link com.google.android.exoplayer2.SimpleExoPlayer}
 */
public class SimpleExoPlayerWrapper {

    private final SimpleExoPlayer simpleExoPlayer;

    SimpleExoPlayerWrapper(SimpleExoPlayer simpleExoPlayer) {
        this.simpleExoPlayer = simpleExoPlayer;
    }

    void setPlayWhenReady(boolean playWhenReady) {
        simpleExoPlayer.setPlayWhenReady(playWhenReady);
    }

    void addTextOutput(TextOutput listener) {
        simpleExoPlayer.addTextOutput(listener);
    }

    void removeTextOutput(TextOutput listener) {
        simpleExoPlayer.removeTextOutput(listener);
    }

    void prepare(MediaSource mediaSource) {
        simpleExoPlayer.prepare(mediaSource);
    }

    void seekTo(long positionMs) {
        simpleExoPlayer.seekTo(positionMs);
    }

    /**
     * The int level is widened to ExoPlayer's float volume, where 0 is silent and 1 is full
     * volume.
     */
    void setVolume(int level) {
        simpleExoPlayer.setVolume(level);
    }

    float getVolume() {
        return simpleExoPlayer.getVolume();
    }

    /**
     * After release the wrapped player must not be used again, and the final field cannot be
     * replaced, so further playback needs a new wrapper.
     */
    void release() {
        simpleExoPlayer.release();
    }

    int getPlaybackState() {
        return simpleExoPlayer.getPlaybackState();
    }

    /**
     * Only EventListenerAdapter instances can be registered, and removal needs the same instance
     * that was added.
     */
    public void addListener(EventListenerAdapter eventListenerAdapter) {
        simpleExoPlayer.addListener(eventListenerAdapter);
    }

    public void removeListener(EventListenerAdapter eventListener) {
        simpleExoPlayer.removeListener(eventListener);
    }

    boolean getPlayWhenReady() {
        return simpleExoPlayer.getPlayWhenReady();
    }

    long getDuration() {
        return simpleExoPlayer.getDuration();
    }

    long getCurrentPosition() {
        return simpleExoPlayer.getCurrentPosition();
    }

    void stop() {
        simpleExoPlayer.stop();
    }

    Timeline getCurrentTimeline() {
        return simpleExoPlayer.getCurrentTimeline();
    }

    int getCurrentPeriodIndex() {
        return simpleExoPlayer.getCurrentPeriodIndex();
    }
}
