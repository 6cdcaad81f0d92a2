/*
 * Contract for an object that moves playback between main content and ad breaks. It takes a
 * play-with-ads request and commands the player through a Callback with play, pause and seek. It
 * reports State changes and skipped ads to its Listener, and exposes break information and
 * overridden content duration and position.
 */
package com.valbelio.itvplayer.usecases.adsplayer;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.player.PlayRequest;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;

public interface BreaksCoordinator {

    /**
     * Returned by getState and passed to Listener.onStateChanged.
     */
    enum State {
        NO_REQUEST,
        IN_MAIN_CONTENT,
        PREPARING_AD_TO_PLAY,
        IN_AD,
        COMPLETED
    }

    interface Listener {

    void onStateChanged(State pauseState);

    void onAdSkipped();
    }


    void setPlaybackCallback(Callback playbackCallback);

    interface Callback {

        void play(PlayRequest playRequest);

        void pause();

        void seekTo(long positionInMs);
    }

    void setListener(Listener listener);

    void onPlayRequested(PlayWithAdsRequest playWithAdsRequest);

    long getOverriddenContentDurationInMs();

    long getOverriddenContentPositionInMs();

    void onSeekTo(long positionInMs);

    void onPlaybackReady();

    void onPlaybackEnded();

    boolean onPlaybackError();

    @NonNull
    BreaksInformation getBreaksInformation();

    @NonNull
    State getState();

    void release();
}
