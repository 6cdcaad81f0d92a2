/*
 * Derives tracking events by comparing each playback report with a snapshot of the previous
 * accepted one. detectEvents runs its checks in a fixed order, so a single call can return several
 * events, for example MAIN_TO_BREAK_START followed by MAIN_TO_BREAK_END. The transition flags hold
 * a pending break entry or exit across calls until a report shows the player READY. requestChanged
 * arms PLAYBACK_SESSION_STARTED for the next READY report. Reports with a duration of -1 return no
 * events and are not stored.
 */
package com.valbelio.itvplayerlibrary.streamsense;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.adsplayer.BreaksInformation;
import com.valbelio.itvplayer.usecases.adsplayer.PlaybackReporterSnapshot;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds.PlaybackReporter;
import com.valbelio.itvplayer.usecases.player.Player.PlayerState;
import com.valbelio.itvplayerlibrary.pes.events.TrackingEvent;
import com.valbelio.itvplayerlibrary.trackingbase.TrackingEventType;

import java.util.ArrayList;
import java.util.List;

/**
 * Internal helper class that detects tracking events from playback state changes.
 *
 */
class StreamSenseEventDetector {

    /**
     * Null until the first report with a known duration; that null is what marks the first call.
     */
    @Nullable
    private PlaybackReporter previousPlaybackState;
    /**
     * Set by requestChanged and cleared once PLAYBACK_SESSION_STARTED is emitted.
     */
    private boolean requestChanged;
    /**
     * Set when a break is entered and cleared on the first READY report afterwards, which emits
     * MAIN_TO_BREAK_END.
     */
    private boolean inMainToBreakTransition;
    /**
     * Set when a break is left and cleared on the first READY report afterwards, which emits
     * BREAK_TO_MAIN_END.
     */
    private boolean inBreakToMainTransition;

    List<TrackingEvent> detectEvents(PlaybackReporter playerReporter) {
        List<TrackingEvent> detectedEvents = new ArrayList<>();

        // A duration of -1 skips all checks and the snapshot, so the next report with a known
        // duration still counts as the first.
        if (playerReporter.getDurationInMs() != -1L) {
            detectPlayerPrepared(detectedEvents);
            detectSessionStart(playerReporter, detectedEvents);
            // Start is checked before end, so when a break begins while the player is already
            // READY the list holds MAIN_TO_BREAK_START, BREAK_REQUESTED and MAIN_TO_BREAK_END in
            // that order.
            detectMainToBreakStart(detectedEvents, playerReporter);
            detectMainToBreakEnd(playerReporter, detectedEvents);
            detectBreakToMainStart(detectedEvents, playerReporter);
            detectBreakToMainEnd(detectedEvents, playerReporter);
            detectPauseEvent(detectedEvents, playerReporter);
            detectPauseEndEvent(detectedEvents, playerReporter);
            detectSeekingStartedEvent(detectedEvents, playerReporter);
            detectSeekingCompletedEvent(detectedEvents, playerReporter);

            // Becomes the base for the next comparison, stored as a snapshot built from the
            // current report.
            this.previousPlaybackState = new PlaybackReporterSnapshot(playerReporter);
        }
        return detectedEvents;
    }

    private void detectPlayerPrepared(List<TrackingEvent> detectedEvents) {
        // Fires only on the first accepted report, since previousPlaybackState is set at the end
        // of that call.
        if (previousPlaybackState == null) {
            detectedEvents.add(new TrackingEvent(TrackingEventType.PLAYER_PREPARED));
        }
    }

    private void detectSessionStart(PlaybackReporter playerReporter,
            List<TrackingEvent> detectedEvents) {
        if (requestChanged && playerReporter.getInternalPlayerState() == PlayerState.READY) {
            detectedEvents.add(new TrackingEvent(TrackingEventType.PLAYBACK_SESSION_STARTED));
            requestChanged = false;
        }
    }

    private void detectMainToBreakEnd(PlaybackReporter playerReporter,
            List<TrackingEvent> detectedEvents) {
        if (inMainToBreakTransition && playerReporter.getInternalPlayerState() == PlayerState.READY) {
            detectedEvents.add(new TrackingEvent(TrackingEventType.MAIN_TO_BREAK_END));
            inMainToBreakTransition = false;
        }
    }

    private void detectMainToBreakStart(List<TrackingEvent> detectedEvents,
            PlaybackReporter playerReporter) {
        BreaksInformation breakInfo = getBreakInfo(playerReporter);
        detectMidroll(detectedEvents, breakInfo);
        detectPreroll(detectedEvents, breakInfo);
    }

    private void detectPreroll(List<TrackingEvent> detectedEvents,
            BreaksInformation breakInfo) {
        // A preroll is a first report that is already inside a break.
        if (null == this.previousPlaybackState && breakInfo.isInBreak()) {
            mainToBreakDetected(detectedEvents);
        }
    }

    private void mainToBreakDetected(List<TrackingEvent> detectedEvents) {
        detectedEvents.add(new TrackingEvent(TrackingEventType.MAIN_TO_BREAK_START));
        detectedEvents.add(new TrackingEvent(TrackingEventType.BREAK_REQUESTED));
        // Arms MAIN_TO_BREAK_END, which is emitted once a report shows READY.
        inMainToBreakTransition = true;
    }

    private void detectMidroll(List<TrackingEvent> detectedEvents,
            BreaksInformation breakInfo) {
        if (this.previousPlaybackState != null) {
            BreaksInformation previousBreakInfo = previousPlaybackState.getBreaksInformation();
            // A midroll is an in-break flag that changes from false to true between two reports.
            if (!previousBreakInfo.isInBreak() && breakInfo.isInBreak()) {
                mainToBreakDetected(detectedEvents);
            }
        }
    }

    private void detectBreakToMainStart(List<TrackingEvent> detectedEvents,
            PlaybackReporter playerReporter) {
        if (this.previousPlaybackState != null) {
            BreaksInformation previousBreakInfo = previousPlaybackState.getBreaksInformation();
            BreaksInformation breakInfo = getBreakInfo(playerReporter);
            // Leaving a break emits BREAK_PLAYBACK_ENDED before BREAK_TO_MAIN_START.
            if (previousBreakInfo.isInBreak() && !breakInfo.isInBreak()) {
                detectedEvents.add(new TrackingEvent(TrackingEventType.BREAK_PLAYBACK_ENDED));
                detectedEvents.add(new TrackingEvent(TrackingEventType.BREAK_TO_MAIN_START));
                inBreakToMainTransition = true;
            }
        }
    }

    private void detectBreakToMainEnd(List<TrackingEvent> detectedEvents,
            PlaybackReporter playerReporter) {
        if (inBreakToMainTransition && playerReporter.getInternalPlayerState() == PlayerState.READY) {
            detectedEvents.add(new TrackingEvent(TrackingEventType.BREAK_TO_MAIN_END));
            inBreakToMainTransition = false;
        }
    }

    private BreaksInformation getBreakInfo(PlaybackReporter playerReporter) {
        return playerReporter.getBreaksInformation();
    }

    private void detectPauseEvent(List<TrackingEvent> detectedEvents,
            PlaybackReporter playerReporter) {
        if (null != this.previousPlaybackState) {
            // playWhenReady changing from true to false counts as a pause; the current report
            // decides whether it was a break pause or a main pause.
            if (this.previousPlaybackState.isPlayWhenReady() && !playerReporter.isPlayWhenReady()) {
                // Paused
                if (getBreakInfo(playerReporter).isInBreak()) {
                    detectedEvents
                            .add(new TrackingEvent(TrackingEventType.BREAK_PLAYBACK_PAUSED_STARTED));
                } else {
                    detectedEvents
                            .add(new TrackingEvent(TrackingEventType.MAIN_PLAYBACK_PAUSED_STARTED));
                }
            }
        }
    }

    private void detectPauseEndEvent(List<TrackingEvent> detectedEvents,
            PlaybackReporter playerReporter) {
        if (null != this.previousPlaybackState) {
            if (!this.previousPlaybackState.isPlayWhenReady() && playerReporter.isPlayWhenReady()) {
                // Unpaused
                if (getBreakInfo(playerReporter).isInBreak()) {
                    detectedEvents
                            .add(new TrackingEvent(TrackingEventType.BREAK_PLAYBACK_PAUSED_ENDED));
                } else {
                    detectedEvents
                            .add(new TrackingEvent(TrackingEventType.MAIN_PLAYBACK_PAUSED_ENDED));
                }
            }
        }
    }

    private void detectSeekingStartedEvent(List<TrackingEvent> detectedEvents,
                                           PlaybackReporter playerReporter) {
        if (null != this.previousPlaybackState) {
            // Always reported as a main seek, even inside a break.
            if (!this.previousPlaybackState.isSeeking() && playerReporter.isSeeking()) {
                detectedEvents.add(new TrackingEvent(TrackingEventType.MAIN_SEEKING_STARTED));
            }
        }
    }

    private void detectSeekingCompletedEvent(List<TrackingEvent> detectedEvents,
                                             PlaybackReporter playerReporter) {
        if (null != this.previousPlaybackState) {
            if (this.previousPlaybackState.isSeeking() && !playerReporter.isSeeking()) {
                detectedEvents.add(new TrackingEvent(TrackingEventType.MAIN_SEEKING_COMPLETED));
            }
        }
    }

    /**
     * Call before a new request; the next READY report then emits PLAYBACK_SESSION_STARTED.
     */
    void requestChanged() {
        this.requestChanged = true;
    }

    @Nullable
    PlaybackReporter getPreviousPlaybackState() {
        return previousPlaybackState;
    }

}
