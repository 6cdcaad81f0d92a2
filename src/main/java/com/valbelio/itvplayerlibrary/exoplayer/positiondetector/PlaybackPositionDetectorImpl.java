/*
 * Turns playback progress into percentage events on one Rx stream. The start (0) and end (100)
 * come from player state changes through a listener, while other percentages come from polling the
 * position on each timer tick and checking what was crossed since the previous tick.
 * setPositionsToReport must run first, because it stores the list, registers the listener and
 * starts the timer. release completes the stream, stops the timer and detaches the listener, and
 * it also runs after 100 is reported at ENDED or when the player reports an error.
 */
package com.valbelio.itvplayerlibrary.exoplayer.positiondetector;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.player.Player;
import com.valbelio.itvplayer.usecases.player.PlayerError;
import com.valbelio.itvplayerlibrary.exoplayer.PlayerListenerAdapter;
import com.valbelio.itvplayerlibrary.shared.utils.timer.OngoingTimer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * A concrete implementation of PlaybackPositionDetector that detects whether a certain
 * progress (e.g. 25% of the video) has been reached.
 *
 * Client of this class provides a timer that specifies how often the class checks for the progress.
 */
final class PlaybackPositionDetectorImpl implements PlaybackPositionDetector {

    @NonNull
    private final Player player;
    @NonNull
    private final Player.PlaybackReporter playbackReporter;
    @NonNull
    private final OngoingTimer timer;
    /**
     * Values emitted before a subscriber attaches are not replayed, so callers should subscribe as
     * soon as setPositionsToReport returns.
     */
    @NonNull
    private final Subject<Integer, Integer> subject = PublishSubject.create();

    /**
     * Assigned by setPositionsToReport before the listener and timer that read it are started.
     */
    private List<Integer> relativePositionsToReport;
    /**
     * Position read on the previous tick; a target counts as crossed only when it falls in the
     * window above this value up to the current read.
     */
    private long lastPositionInMs;
    /**
     * Stops 0 from being emitted again when the player returns to READY, for example after
     * buffering.
     */
    private boolean isStartAlreadyReported = false;
    @Nullable
    private Player.Listener playerListener;

    PlaybackPositionDetectorImpl(Player player, OngoingTimer timer) {
        this.player = player;
        this.timer = timer;
        this.playbackReporter = player.getPlaybackReporter();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public Observable<Integer> setPositionsToReport(@IntRange(from = 0, to = 100) @NonNull Integer... positions) {
        // Validation runs first, so a bad value throws before any listener or timer is set up.
        enforceParams(positions);
        // Each tick reports every position crossed, in list order.
        relativePositionsToReport = Arrays.asList(positions);
        // The list is assigned before this point because both the state listener and the timer
        // callback read it.
        reportStartAndEndPositionsWhenDetected();
        reportMidPositionsWhenDetected();
        return subject;
    }

    private void reportMidPositionsWhenDetected() {
        timer.start(this::onTimeForUpdate);
    }

    /**
     * Reads the position once per tick and emits every crossed target in list order.
     */
    final void onTimeForUpdate() {
        long currentPos = playbackReporter.getPositionInMs();
        for (Integer midPointPassed : findPassedRelativePositions(currentPos)) {
            subject.onNext(midPointPassed);
        }
        // Updated on every tick from the same read as the check. It starts at 0, and 0 < 0 never
        // holds, so 0 is reported only through the READY state.
        lastPositionInMs = currentPos;
    }

    @NonNull
    private List<Integer> findPassedRelativePositions(long currentPos) {
        // The duration is read on each tick, so targets follow any change in the reported
        // duration.
        long durationInMs = playbackReporter.getDurationInMs();
        List<Integer> passed = new ArrayList<>();
        for (Integer relativePosition : relativePositionsToReport) {
            // The product is computed as a long because durationInMs is long; for example, 25 of a
            // 600000 ms video gives 25 * 600000 / 100 = 150000 ms.
            long absolutePositionToReport = (relativePosition * durationInMs) / 100L;
            if (isPositionReached(currentPos, absolutePositionToReport)) {
                passed.add(relativePosition);
            }
        }
        return passed;
    }

    private boolean isPositionReached(long currentPos, long absolutePositionToReport) {
        // Example: with last = 140000, current = 150500 and target = 150000, the target is
        // reported; on the next tick last is 150500, so it is not reported again. A seek back
        // below the target lets it be reported anew.
        return lastPositionInMs < absolutePositionToReport && currentPos >= absolutePositionToReport;
    }

    private void enforceParams(Integer[] positions) {
        for (Integer pos : positions) {
            if (pos < 0 || pos > 100) {
                throw new IllegalArgumentException("position must be in range of 0..100. Found: " + pos);
            }
        }
    }

    private void reportStartAndEndPositionsWhenDetected() {
        // Kept in a field so release can remove this same instance.
        this.playerListener = createListener();
        player.addListener(playerListener);
    }

    private Player.Listener createListener() {
        return new PlayerListenerAdapter() {
            @Override
            public void onStateChanged(Player.PlayerState newState) {
                onPlayerStateChanged(newState, relativePositionsToReport);
            }

            @Override
            public void onError(PlayerError playerError) {
                // A player error ends reporting by completing the stream, not by emitting an
                // error.
                release();
            }
        };
    }

    private void onPlayerStateChanged(@NonNull Player.PlayerState newState, @NonNull List<Integer> positionsToReport) {
        // A READY change is checked first; only an ENDED change can reach the completion branch.
        if (shouldStartBeReported(newState, positionsToReport)) {
            subject.onNext(0);
            isStartAlreadyReported = true;
        } else if (shouldCompleteBeReported(newState, positionsToReport)) {
            subject.onNext(100);
            // Reporting 100 finishes the detector. If 100 is not in the list, ENDED emits nothing
            // and polling goes on until release is called.
            release();
        }
    }

    private boolean shouldStartBeReported(Player.PlayerState newState, List<Integer> positionsToReport) {
        return hasJustStartedPlaying(newState) && positionsToReport.contains(0);
    }

    private boolean hasJustStartedPlaying(Player.PlayerState newState) {
        return newState == Player.PlayerState.READY && !isStartAlreadyReported;
    }

    private boolean shouldCompleteBeReported(Player.PlayerState newState, List<Integer> positionsToReport) {
        return hasEndedPlaying(newState) && positionsToReport.contains(100);
    }

    private boolean hasEndedPlaying(Player.PlayerState newState) {
        return newState == Player.PlayerState.ENDED;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void release() {
        // Subscribers are completed first, then polling stops. If setPositionsToReport never ran,
        // playerListener is null and only the removal is skipped.
        subject.onCompleted();
        timer.stop();
        if (playerListener != null) {
            player.removeListener(playerListener);
        }
    }
}
