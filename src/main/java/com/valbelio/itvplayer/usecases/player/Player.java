package com.valbelio.itvplayer.usecases.player;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.view.SurfaceView;

import rx.Observable;

public interface Player {

    /**
     * Sentinel for values the player cannot estimate.
     */
    int NO_ESTIMATE = -1;

    void onViewCreated(@NonNull SurfaceView surfaceView);

    void release();

    void setPlayRequest(@NonNull PlayRequest playRequest);

    PlaybackReporter getPlaybackReporter();

    PlayerState getPlayerState();

    @NonNull
    PlaybackControl getPlaybackControl();

    void addListener(@NonNull Player.Listener listener);

    void removeListener(@NonNull Player.Listener listener);

    void mute();

    void requestAudioTrack(AudioTrackType audioTrackType);

    enum ContentType {

        UNKNOWN,

        /**
         * Video on demand
         */
        VOD,

        /**
         * Live TV
         */
        LIVE

    }

    /**
     * BUFFERING also covers preparing and seeking. BufferEventDetectorImpl filters those out
     * through isLoadingNewContent and isSeeking.
     */
    enum PlayerState {

        /**
         * When the player is not playing a URL and no error in last request
         */
        IDLE,

        /**
         * When player is preparing to play a URL or seeking
         */
        BUFFERING,

        /**
         * When player is playing a URL
         */
        READY,

        /**
         * When player has finish playing a URL
         */
        ENDED,

    }

    interface Listener {

        void onPlaybackInfoChanged();

        void onStateChanged(PlayerState state);

        void onError(PlayerError playerError);

    }

    interface PlaybackReporter {

        /**
         * A returned value of {@link #UNKNOWN_DURATION} indicates that the duration is not known.
         * For example, this will be the case for Live TV.
         */
        long UNKNOWN_DURATION = -1L;

        int getBitrateKbps();

        long getDurationInMs();

        long getPositionInMs();

        boolean canPause();

        boolean isLoadingNewContent();

        boolean isSeeking();

        boolean isPlayWhenReady();

        /**
         * Each percentage must lie between 0 and 100 inclusive.
         */
        @NonNull
        Observable<Integer> setPositionsToReport(@NonNull @IntRange(from = 0, to = 100) Integer... percentages);

    }

    /**
     * Extends PlaybackReporter, so any holder of playback control can also read playback state.
     */
    interface PlaybackControl extends PlaybackReporter {

        void playWhenReady();

        void pause();

        void seekTo(long positionInMs);

        void stop();

    }

}
