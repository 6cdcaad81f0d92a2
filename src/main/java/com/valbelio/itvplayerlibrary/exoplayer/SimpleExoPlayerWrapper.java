/*
 * Forwards each call unchanged to a single SimpleExoPlayer held for the wrapper's lifetime,
 * covering the playback, surface, volume, listener and timeline operations used by the player and
 * the position calculator.
 */
package com.valbelio.itvplayerlibrary.exoplayer;

import android.view.SurfaceView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * Wrapper class for {@link SimpleExoPlayer}.
 */
class SimpleExoPlayerWrapper {

    private final SimpleExoPlayer simpleExoPlayer;

    SimpleExoPlayerWrapper(SimpleExoPlayer simpleExoPlayer) {
        this.simpleExoPlayer = simpleExoPlayer;
    }

    void setVideoSurfaceView(SurfaceView surfaceView) {
        simpleExoPlayer.setVideoSurfaceView(surfaceView);
    }

    void setPlayWhenReady(boolean playWhenReady) {
        simpleExoPlayer.setPlayWhenReady(playWhenReady);
    }

    void prepare(MediaSource mediaSource) {
        simpleExoPlayer.prepare(mediaSource);
    }

    public void seekTo(long starPositionInMs) {
        simpleExoPlayer.seekTo(starPositionInMs);
    }

    /**
     * The int is widened to the float volume the library takes, where 0 is silence and 1 is full
     * volume.
     */
    void setVolume(int volume) {
        simpleExoPlayer.setVolume(volume);
    }

    /**
     * After this the wrapped player must not be used again, since the library frees its resources.
     */
    void release() {
        simpleExoPlayer.release();
    }

    int getPlaybackState() {
        return simpleExoPlayer.getPlaybackState();
    }

    void addListener(EventListenerAdapter exoListener) {
        simpleExoPlayer.addListener(exoListener);
    }

    boolean getPlayWhenReady() {
        return simpleExoPlayer.getPlayWhenReady();
    }

    /**
     * A negative result means the duration is still unknown; the playback reporter maps it to -1.
     */
    long getDuration() {
        return simpleExoPlayer.getDuration();
    }

    long getCurrentPosition() {
        return simpleExoPlayer.getCurrentPosition();
    }

    void stop() {
        simpleExoPlayer.stop();
    }

    int getRendererType(int rendererIndex) {
        return simpleExoPlayer.getRendererType(rendererIndex);
    }

    Timeline getCurrentTimeline() {
        return simpleExoPlayer.getCurrentTimeline();
    }

    int getCurrentPeriodIndex() {
        return simpleExoPlayer.getCurrentPeriodIndex();
    }
}
