/*
 * Interleaves ad breaks with main-content playback and tracks which one is active in a State:
 * NO_REQUEST, PREPARING_AD_TO_PLAY, IN_AD, IN_MAIN_CONTENT or COMPLETED. The host player is driven
 * only through the playback Callback, and ads only through PlayAds. A play request primes the
 * tracker and the position detector, then starts either the break that locks the start position or
 * the main content. Breaks also begin when the detector reports a reached mid-roll, on seeks into
 * a locked segment and, for a post-roll, at main-content end. When PlayAds reports a break
 * finished, main content resumes at the saved position or the state becomes COMPLETED.
 * onPlayRequested must run before seeks or break queries, because they read playWithAdsRequest.
 */
package com.valbelio.adsplayer;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.adsplayer.BreaksCoordinator;
import com.valbelio.itvplayer.usecases.adsplayer.BreaksInformation;
import com.valbelio.itvplayer.usecases.adsplayer.PlayAds;
import com.valbelio.itvplayer.usecases.player.MediaType;
import com.valbelio.itvplayer.usecases.player.PlayRequest;
import com.valbelio.itvplayer.usecases.player.PlayWhenReady;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayer.usecases.player.Player;

/**
 * BreaksCoordinatorImpl is an implementation class of the interface BreaksCoordinator.
 */
final class BreaksCoordinatorImpl implements BreaksCoordinator {

    /**
     * Returned by the overridden duration and position getters when no break is active.
     */
    private static final int NONE = -1;
    @NonNull
    private final BreakPositionDetector breakPositionDetector;

    @NonNull
    private final Player.PlaybackReporter player;

    @NonNull
    private final BreaksTracker breaksTracker;

    @NonNull
    private final BreaksFinder breaksFinder;

    @NonNull
    private final PlayAds playAds;

    @NonNull
    private State state = State.NO_REQUEST;

    /**
     * A no-op default, so player commands issued before setPlaybackCallback are dropped instead of
     * failing.
     */
    @NonNull
    private Callback playbackCallback = new Callback() {
        @Override
        public void play(PlayRequest playRequest) {
        }

        @Override
        public void seekTo(long positionInMs) {
        }

        @Override
        public void pause() {
        }
    };

    /**
     * Main-content position saved when a break starts, and reused as the resume point; -1 means
     * nothing has been saved yet.
     */
    private long mainContentPositionBeforeAdBreakInMs = -1;

    @Nullable
    private PlayWithAdsRequest.Break currentBreak;

    @Nullable
    private BreaksCoordinator.Listener listener;

    private PlayWithAdsRequest playWithAdsRequest;

    BreaksCoordinatorImpl(@NonNull BreakPositionDetector breakPositionDetector,
                          @NonNull Player.PlaybackReporter player,
                          @NonNull BreaksTracker breaksTracker,
                          @NonNull BreaksFinder breaksFinder,
                          @NonNull PlayAds playAds) {
        this.breakPositionDetector = breakPositionDetector;
        this.player = player;
        this.breaksTracker = breaksTracker;
        this.breaksFinder = breaksFinder;
        this.playAds = playAds;
        // Listening from construction on ensures that no PlayAds event is missed once a break
        // starts.
        setPlayAdsListener();
    }

    private void setPlayAdsListener() {
        playAds.setListener(new PlayAds.Listener() {
            @Override
            public void onBreakFinished() {
                handleBreakFinished();
            }

            @Override
            public void onPlayRequest(PlayRequest playRequest) {
                playbackCallback.play(playRequest);
                // Moving to IN_AD at this point is what lets onPlaybackError hand ad errors to
                // PlayAds.
                updateState(State.IN_AD);
            }

            @Override
            public void onAdSkipped() {
                if (listener != null) {
                    listener.onAdSkipped();
                }
            }
        });
    }

    @Override
    public void setPlaybackCallback(@NonNull Callback playbackCallback) {
        this.playbackCallback = playbackCallback;
    }

    @Override
    public void onPlayRequested(PlayWithAdsRequest playWithAdsRequest) {
        this.playWithAdsRequest = playWithAdsRequest;
        // The tracker must hold the new breaks before the locked-segment check, which reads them
        // through getBreaksInformation.
        breaksTracker.onPlayRequested(playWithAdsRequest);
        setupBreakPositionDetector();
        long position = playWithAdsRequest.starPositionInMs;
        // A start position inside the segment after an unplayed mid-roll plays that break first
        // and saves the position, so main content starts there afterwards.
        if (isPositionWithinLockedSegment(position)) {
            onPositionRequestedInLockedSegment(position);
        } else {
            playMainContent();
        }
    }

    private void playBreak(int breakIndex) {
        // Pausing the detector stops its ticks from starting another break while ads play.
        pausePlayer();
        breakPositionDetector.pause();
        currentBreak = breaksTracker.onPlayBreak(breakIndex);
        playAdsOfCurrentBreak();
    }

    private void playAdsOfCurrentBreak() {
        playAds.execute(currentBreak.getBreakActions(), player);
        updateState(State.PREPARING_AD_TO_PLAY);
    }

    private void updateState(State newState) {
        // Repeated transitions to the same state notify the listener only once.
        if (state != newState) {
            state = newState;
            notifyListenerOfStateChange();
        }
    }

    private void notifyListenerOfStateChange() {
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    private boolean isInPostRoll() {
        return breaksTracker.isInPostroll();
    }

    private void setupBreakPositionDetector() {
        breakPositionDetector.notifyWhenUnplayedMidrollReached(playWithAdsRequest, breakIndex -> {
            // The position is saved before the break starts, so main content later resumes where
            // the mid-roll fired.
            saveMainContentPosition(player.getPositionInMs());
            playBreak(breakIndex);
        });
    }

    private void saveMainContentPosition(long positionInMs) {
        mainContentPositionBeforeAdBreakInMs = positionInMs;
    }

    private void pausePlayer() {
        playbackCallback.pause();
    }

    @Override
    public void onPlaybackReady() {
        // Resuming clears the detector's last checked position, so the first tick after a ready
        // event cannot fire a break. Ready events during ads leave the detector paused.
        if (isInMainContent()) {
            breakPositionDetector.resume();
        }
    }

    @Override
    public void onPlaybackEnded() {
        if (isInMainContent()) {
            onMainContentPlaybackEnded();
        } else {
            // End of an ad is handed to PlayAds, which is expected to go on to the next ad or
            // report the break finished.
            playAds.onPlaybackEnded();
        }
    }

    private void onMainContentPlaybackEnded() {
        if (hasPostroll()) {
            saveMainContentPosition(player.getPositionInMs());
            playPostroll();
        } else {
            updateState(State.COMPLETED);
        }
        // The detector is released in both branches, because after main content ends only a
        // post-roll can still play.
        breakPositionDetector.release();
    }

    private void handleBreakFinished() {
        currentBreak = null;
        // Either way the tracker closes the break; a finished post-roll ends the session, while
        // any other break returns to main content.
        if (isInPostRoll()) {
            breaksTracker.onBreakComplete();
            updateState(State.COMPLETED);
        } else {
            breaksTracker.onBreakComplete();
            playMainContent();
        }
    }

    private boolean hasPostroll() {
        return breaksTracker.hasPostroll();
    }

    private void playPostroll() {
        currentBreak = breaksTracker.onPlayPostroll();
        playAdsOfCurrentBreak();
    }

    private boolean isInMainContent() {
        return state == State.IN_MAIN_CONTENT;
    }

    @NonNull
    @Override
    public State getState() {
        return state;
    }

    @Override
    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    private void playMainContent() {
        PlayRequest mainContentRequest = new PlayRequest(playWithAdsRequest.url,
                MediaType.HLS,
                PlayWhenReady.YES,
                getStartPos(),
                playWithAdsRequest.isLive());
        playbackCallback.play(mainContentRequest);
        updateState(State.IN_MAIN_CONTENT);
    }

    private long getStartPos() {
        // For example, with a request start of 0 and a break fired at position 30050, main content
        // restarts at 30050 rather than at 0.
        return mainContentPositionBeforeAdBreakInMs == -1
                ? playWithAdsRequest.starPositionInMs
                : mainContentPositionBeforeAdBreakInMs;
    }

    @NonNull
    @Override
    public BreaksInformation getBreaksInformation() {
        return new BreaksInformation(breaksTracker.getBreaks(),
                breaksTracker.hasUnPlayedPreroll(),
                breaksTracker.hasPostroll(),
                getContentPlayed(),
                currentBreak,
                playAds.getCurrentAd());
    }

    private BreaksInformation.Content getContentPlayed() {
        // PREPARING_AD_TO_PLAY counts as a break, so the overridden getters report main-content
        // values while the ad is still loading.
        if (state == State.IN_AD || state == State.PREPARING_AD_TO_PLAY) {
            return BreaksInformation.Content.AD_BREAK;
        } else if (state == State.IN_MAIN_CONTENT) {
            return BreaksInformation.Content.MAIN;
        } else {
            return BreaksInformation.Content.NONE;
        }
    }

    @Override
    public boolean onPlaybackError() {
        // Only errors in IN_AD are handled by PlayAds and consumed (false); errors while preparing
        // an ad or in main content return true for the caller to handle.
        if (isInAd()) {
            playAds.onPlaybackError();
            return false;
        } else {
            // forward error
            return true;
        }
    }

    private boolean isInAd() {
        return state == State.IN_AD;
    }

    @Override
    public void onSeekTo(long positionInMs) {
        // Seeking into a locked segment plays that segment's break instead of seeking; the seek
        // target is saved, so main content resumes there after the break.
        if (isPositionWithinLockedSegment(positionInMs)) {
            onPositionRequestedInLockedSegment(positionInMs);
        } else {
            playbackCallback.seekTo(positionInMs);
        }
    }

    private boolean isPositionWithinLockedSegment(long positionInMs) {
        return breaksFinder.isPositionInLockedSegment(positionInMs, playWithAdsRequest.duration, getBreaksInformation());
    }

    private void onPositionRequestedInLockedSegment(long positionInMs) {
        saveMainContentPosition(positionInMs);
        int index = breaksFinder.getIndexOfLockedSegment(positionInMs, getBreaksInformation());
        playBreak(index);
    }

    @Override
    public void release() {
        breakPositionDetector.release();
        playAds.release();
    }

    @Override
    public long getOverriddenContentDurationInMs() {
        // While a break is active these report the main content's duration and saved position
        // instead of the ad's, and NONE otherwise.
        return isInBreak() ? playWithAdsRequest.duration : NONE;
    }

    @Override
    public long getOverriddenContentPositionInMs() {
        return isInBreak() ?  mainContentPositionBeforeAdBreakInMs : NONE;
    }

    private boolean isInBreak() {
        return getBreaksInformation().getContent() == BreaksInformation.Content.AD_BREAK;
    }

    @Nullable
    PlayWithAdsRequest.Break getCurrentBreak() {
        return currentBreak;
    }
}
