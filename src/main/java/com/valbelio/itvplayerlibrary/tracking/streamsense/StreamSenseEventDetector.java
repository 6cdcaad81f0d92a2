/*
 * Turns a stream of playback reporter updates into tracking events by comparing each update with
 * the one accepted before it. detectEvents runs nine detectors in a fixed order, all appending to
 * one list, then stores a PlaybackReporterSnapshot of the reporter for the next call to compare
 * against. On the first accepted reporter there is no predecessor, so only session start and a
 * preroll break start, with its end, can fire. Two transition flags carry state across calls: a
 * break start or break end arms its flag, and the first later reporter whose internal player state
 * is READY emits the matching end event and clears it.
 */
package com.valbelio.itvplayerlibrary.tracking.streamsense;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.adsplayer.BreaksInformation;
import com.valbelio.itvplayer.usecases.adsplayer.PlaybackReporterSnapshot;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsState;
import com.valbelio.itvplayer.usecases.player.Player;
import com.valbelio.itvplayerlibrary.tracking.pes.events.TrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;

import java.util.ArrayList;
import java.util.List;

/**
 * This class exists to detect the {@link TrackingEventType}(s) required to fire off Comscore labels.
 * Use this class whenever a new reporter snapshot arrives via the method {@link #detectEvents(PlayerWithAds.PlaybackReporter)}.
 * This is a stateful class that needs to remember the last reporter snapshot that was passed to it (In order to do state comparison).
 */
class StreamSenseEventDetector {

    // State for detecting the state transitions
    private boolean alreadyPrepared = false;
    /**
     * Armed when break info goes from in-break to not in-break, and cleared by
     * detectBreakToMainEnd on the first reporter whose internal state is READY, which may be that
     * same reporter.
     */
    private boolean inBreakToMainTransition;
    /**
     * Armed by mainToBreakDetected and cleared by detectMainToBreakEnd. Because the start check
     * runs first, a reporter that enters a break while already READY sets and clears it in one
     * call.
     */
    private boolean inMainToBreakTransition;

    // Remember the last playback reporter we've received
    @Nullable
    private PlayerWithAds.PlaybackReporter previousPlaybackReporter;

    // Listen to new events, and detect whether we should fire off any comscore tags
    List<TrackingEvent> detectEvents(PlayerWithAds.PlaybackReporter playbackReporter) {
        // Create a list of events to send off
        List<TrackingEvent> trackingEvents = new ArrayList<>();

        // Reporters with a duration of -1 are ignored entirely: no events are produced and the
        // stored previous reporter is left alone. The next accepted reporter is therefore compared
        // with the last accepted one.
        if(playbackReporter.getDurationInMs() != -1) {
            // The call order shapes the output, because each start detector runs before its end
            // detector. For example, a first reporter that is READY and in a preroll break yields
            // PLAYER_PREPARED, PLAYBACK_SESSION_STARTED, MAIN_TO_BREAK_START, BREAK_REQUESTED,
            // MAIN_TO_BREAK_END.
            detectSessionStart(playbackReporter, trackingEvents);
            detectMainToBreakStart(trackingEvents, playbackReporter);
            detectMainToBreakEnd(playbackReporter, trackingEvents);
            detectBreakToMainStart(trackingEvents, playbackReporter);
            detectBreakToMainEnd(trackingEvents, playbackReporter);
            detectPauseEvent(trackingEvents, playbackReporter);
            detectPauseEndEvent(trackingEvents, playbackReporter);
            detectSeekingStartedEvent(trackingEvents, playbackReporter);
            detectSeekingCompletedEvent(trackingEvents, playbackReporter);

            // Stored only after every detector has run, since each one must compare against the
            // reporter from the previous call.
            previousPlaybackReporter = new PlaybackReporterSnapshot(playbackReporter);
        }
        return trackingEvents;
    }

    /**
     * Emits the two session events the first time the internal state is READY. alreadyPrepared is
     * never reset, so an instance reports at most one session.
     */
    private void detectSessionStart(PlayerWithAds.PlaybackReporter playbackReporter, List<TrackingEvent> trackingEvents) {
        if(!alreadyPrepared && playbackReporter.getInternalPlayerState() == Player.PlayerState.READY) {
            trackingEvents.add(new TrackingEvent(TrackingEventType.PLAYER_PREPARED));
            trackingEvents.add(new TrackingEvent(TrackingEventType.PLAYBACK_SESSION_STARTED));
            alreadyPrepared = true;
        }
    }

    private void detectMainToBreakEnd(PlayerWithAds.PlaybackReporter playbackReporter, List<TrackingEvent> trackingEvents) {
        if (inMainToBreakTransition && playbackReporter.getInternalPlayerState() == Player.PlayerState.READY) {
            // MainToBreakEnd
            trackingEvents.add(new TrackingEvent(TrackingEventType.MAIN_TO_BREAK_END));
            inMainToBreakTransition = false;
        }
    }

    /**
     * Midroll runs before preroll, and at most one can fire per call: the midroll check needs a
     * previous reporter and the preroll check needs none.
     */
    private void detectMainToBreakStart(List<TrackingEvent> trackingEvents, PlayerWithAds.PlaybackReporter playbackReporter) {
        BreaksInformation breakInfo = getBreakInfo(playbackReporter);
        detectMidroll(trackingEvents, breakInfo);
        detectPreroll(trackingEvents, breakInfo);
    }

    private void detectPreroll(List<TrackingEvent> trackingEvents, BreaksInformation breakInfo) {
        if (previousPlaybackReporter == null) {
            if (breakInfo.isInBreak()) {
                mainToBreakDetected(trackingEvents);
            }
        }
    }

    /**
     * Shared by preroll and midroll detection. It arms the flag that detectMainToBreakEnd waits
     * on.
     */
    private void mainToBreakDetected(List<TrackingEvent> trackingEvents) {
        // MainToBreakStart
        trackingEvents.add(new TrackingEvent(TrackingEventType.MAIN_TO_BREAK_START));
        // BreakRequested
        trackingEvents.add(new TrackingEvent(TrackingEventType.BREAK_REQUESTED));
        inMainToBreakTransition = true;
    }

    /**
     * A midroll is the edge from not-in-break to in-break between consecutive accepted reporters;
     * staying in a break emits nothing.
     */
    private void detectMidroll(List<TrackingEvent> trackingEvents, BreaksInformation breakInfo) {
        if (previousPlaybackReporter != null) {
            BreaksInformation previousBreakInfo = previousPlaybackReporter.getBreaksInformation();
            if (!previousBreakInfo.isInBreak() && breakInfo.isInBreak()) {
                mainToBreakDetected(trackingEvents);
            }
        }
    }

    /**
     * Mirrors detectMidroll for leaving a break: on the in-break to not-in-break edge it emits two
     * events and arms inBreakToMainTransition.
     */
    private void detectBreakToMainStart(List<TrackingEvent> trackingEvents, PlayerWithAds.PlaybackReporter playbackReporter) {
        if (previousPlaybackReporter != null) {
            BreaksInformation previousBreakInfo = previousPlaybackReporter.getBreaksInformation();
            BreaksInformation breakInfo = getBreakInfo(playbackReporter);
            if (previousBreakInfo.isInBreak() && !breakInfo.isInBreak()) {
                // BreakPlaybackEnded
                trackingEvents.add(new TrackingEvent(TrackingEventType.BREAK_PLAYBACK_ENDED));
                // BreakToMainStart
                trackingEvents.add(new TrackingEvent(TrackingEventType.BREAK_TO_MAIN_START));
                inBreakToMainTransition = true;
            }
        }
    }

    private void detectBreakToMainEnd(List<TrackingEvent> trackingEvents, PlayerWithAds.PlaybackReporter playbackReporter) {
        if (inBreakToMainTransition && playbackReporter.getInternalPlayerState() == Player.PlayerState.READY) {
            trackingEvents.add(new TrackingEvent(TrackingEventType.BREAK_TO_MAIN_END));
            inBreakToMainTransition = false;
        }
    }

    private BreaksInformation getBreakInfo(PlayerWithAds.PlaybackReporter playbackReporter) {
        return playbackReporter.getBreaksInformation();
    }

    /**
     * Fires on the edge from not paused to paused. The break or main variant follows the current
     * reporter's break info.
     */
    private void detectPauseEvent(List<TrackingEvent> trackingEvents, PlayerWithAds.PlaybackReporter playbackReporter) {
        if (previousPlaybackReporter != null) {
            boolean wasPlayingInLastReporter = !isPaused(previousPlaybackReporter);
            boolean isPlayingInThisReporter = !isPaused(playbackReporter);

            if (wasPlayingInLastReporter && !isPlayingInThisReporter) {
                BreaksInformation breaksInfo = getBreakInfo(playbackReporter);
                if(breaksInfo.isInBreak()) {
                    trackingEvents.add(new TrackingEvent(TrackingEventType.BREAK_PLAYBACK_PAUSED_STARTED));
                } else {
                    trackingEvents.add(new TrackingEvent(TrackingEventType.MAIN_PLAYBACK_PAUSED_STARTED));
                }
            }
        }
    }

    /**
     * Uses the exposed PlayerWithAdsState, not the internal state the transition detectors use.
     * For example, READY with playWhenReady false is paused, while READY with playWhenReady true,
     * or any other state, is not.
     */
    private boolean isPaused(@NonNull PlayerWithAds.PlaybackReporter playbackReporter) {
        // A reporter counts as paused when the exposed state is READY
        // but playback is not set to start when ready
        boolean isExposedPlayingButNotPlay = playbackReporter.getState() == PlayerWithAdsState.READY;
        boolean isPlayingWhenReady = playbackReporter.isPlayWhenReady();
        return isExposedPlayingButNotPlay && !isPlayingWhenReady;
    }

    /**
     * Any change that makes isPaused false ends a pause, including the exposed state leaving READY
     * while playWhenReady stays false.
     */
    private void detectPauseEndEvent(List<TrackingEvent> trackingEvents, PlayerWithAds.PlaybackReporter playbackReporter) {
        if (previousPlaybackReporter != null) {
            boolean wasPausedInLastReporter = isPaused(previousPlaybackReporter);
            boolean isPlayingInThisReporter = !isPaused(playbackReporter);

            if (wasPausedInLastReporter && isPlayingInThisReporter) {
                BreaksInformation breaksInfo = getBreakInfo(playbackReporter);
                if(breaksInfo.isInBreak()) {
                    trackingEvents.add(new TrackingEvent(TrackingEventType.BREAK_PLAYBACK_PAUSED_ENDED));
                } else {
                    trackingEvents.add(new TrackingEvent(TrackingEventType.MAIN_PLAYBACK_PAUSED_ENDED));
                }
            }
        }
    }

    /**
     * Seeking events are always the MAIN variants, even during a break.
     */
    private void detectSeekingStartedEvent(List<TrackingEvent> trackingEvents, PlayerWithAds.PlaybackReporter playbackReporter) {
        if (previousPlaybackReporter != null && !previousPlaybackReporter.isSeeking() && playbackReporter.isSeeking()) {
            trackingEvents.add(new TrackingEvent(TrackingEventType.MAIN_SEEKING_STARTED));
        }
    }

    private void detectSeekingCompletedEvent(List<TrackingEvent> trackingEvents, PlayerWithAds.PlaybackReporter playbackReporter) {
        if (previousPlaybackReporter != null && previousPlaybackReporter.isSeeking() && !playbackReporter.isSeeking()) {
            trackingEvents.add(new TrackingEvent(TrackingEventType.MAIN_SEEKING_COMPLETED));
        }
    }

    /**
     * @return the last playback reporter that was handled.
     */
    @Nullable
    PlayerWithAds.PlaybackReporter getPreviousPlaybackReporter() {
        // Null until a reporter with a duration other than -1 has been handled.
        return previousPlaybackReporter;
    }

}
