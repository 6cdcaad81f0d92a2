/*
 * Tracks transitions between sting, ad and main content by comparing each playback report with a
 * snapshot of the previous one. detectEvents first checks for a transition start and stores it as
 * the pending start event, then checks whether the pending transition has ended, and only then
 * snapshots the report. Ended transitions are returned as a start-and-end pair in the same list. A
 * new start that arrives while another is still pending flushes the old one as a pair with zero
 * time taken, relabelled SKIPAD when the previous ad was skippable. Timestamps come from the
 * injected SystemWrapper.
 */
package com.valbelio.itvplayerlibrary.pes.trackers.detector;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.adsplayer.BreaksInformation;
import com.valbelio.itvplayer.usecases.adsplayer.CurrentAd;
import com.valbelio.itvplayer.usecases.adsplayer.PlaybackReporterSnapshot;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds.PlaybackReporter;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsState;
import com.valbelio.itvplayerlibrary.shared.utils.SystemWrapper;

import java.util.ArrayList;
import java.util.List;

public class TransitionEventDetectorImpl implements TransitionEventDetector {

    /**
     * Ad index used when there is no current ad, so an ad that appears after none (for example
     * index 0 after NONE) counts as moving forward.
     */
    private static final int NONE = -1;

    @NonNull private final SystemWrapper system;
    @Nullable private PlaybackReporter previousPlaybackState;
    /**
     * Pending start event, where null means no transition is in progress; start events are emitted
     * only when their transition ends or is displaced by a new one.
     */
    @Nullable private TransitionEvent currentTransitionStartEvent;

    public TransitionEventDetectorImpl(@NonNull final SystemWrapper system) {
        this.system = system;
    }

    @Override
    @NonNull
    public List<TransitionEvent> detectEvents(
            @NonNull final PlaybackReporter currentStatus) {

        List<TransitionEvent> events = new ArrayList<>();

        // Starts are checked before ends, so an ad-to-main switch whose report is already READY
        // yields its start and its end in the same call, with near-zero time taken.
        detectStartEvents(events, currentStatus);
        detectEndEvents(events, currentStatus);

        // Updated last, so both checks above compare against the previous report.
        previousPlaybackState = new PlaybackReporterSnapshot(currentStatus);
        return events;
    }

    private void detectStartEvents(
            List<TransitionEvent> events, PlaybackReporter currentStatus) {

        if (isStingToAdTransitionStart(currentStatus)) {
            createTransitionStartEvent(events, MediaType.STING, MediaType.AD);
        } else if (isAdToAdTransitionStart(currentStatus)) {
            createTransitionStartEvent(events, MediaType.AD, MediaType.AD);
        } else if (isAdToMainTransitionStart(currentStatus)) {
            createTransitionStartEvent(events, MediaType.AD, MediaType.MAIN);
        } else if (isMainToAdTransitionStart(currentStatus)) {
            // Unlike the other starts, the from value stays MAIN whatever wasSkipAd returns.
            checkAndHandleDanglingStartEvent(events);
            currentTransitionStartEvent = TransitionEvent.createStartEvent(
                    MediaType.MAIN, MediaType.AD, getTimeStamp());
        }
    }

    private void detectEndEvents(List<TransitionEvent> events, PlaybackReporter currentStatus) {
        if (isTransitionEndEvent(currentStatus)) {
            // The pending start is non-null here because both end conditions require
            // isInTransition, and its type is always TRANSITION_START, so createEndEvent does not
            // throw.
            TransitionEvent event = TransitionEvent.createEndEvent(
                    currentTransitionStartEvent, getTimeStamp());
            events.add(currentTransitionStartEvent);
            events.add(event);
            currentTransitionStartEvent = null;
        }
    }

    private void checkAndHandleDanglingStartEvent(List<TransitionEvent> events) {
        if (currentTransitionStartEvent != null) {
            if (wasSkipAd()) {
                currentTransitionStartEvent =
                        TransitionEvent.transformToSkipAd(currentTransitionStartEvent);
            }
            events.add(currentTransitionStartEvent);
            // Closes the displaced transition using its own start timestamp, so its time taken is
            // 0.
            events.add(TransitionEvent.createEndEventWithNoTimeTaken(currentTransitionStartEvent));
        }
    }

    private void createTransitionStartEvent(
            List<TransitionEvent> events, MediaType from, MediaType to) {
        checkAndHandleDanglingStartEvent(events);
        // The from value becomes SKIPAD when the ad in the previous report was skippable; for
        // example, a skipped ad followed by the next ad gives SKIPAD to AD.
        currentTransitionStartEvent = TransitionEvent.createStartEvent(
                wasSkipAd() ? MediaType.SKIPAD : from, to, getTimeStamp());
    }

    /**
     * Requires a previous report; every caller is reached only through a start condition that
     * already needs one.
     */
    private boolean wasSkipAd() {
        CurrentAd currentAd = previousPlaybackState.getBreaksInformation().getCurrentAd();
        return currentAd != null && currentAd.isSkipAd();
    }

    private long getTimeStamp() {
        return system.currentTimeMillis();
    }

    private boolean isInTransition() {
        return currentTransitionStartEvent != null;
    }

    private boolean isStingToAdTransitionStart(PlaybackReporter currentStatus) {
        // The previous report was in a sting, and the break has advanced to a later ad index that
        // is not yet playing.
        return hasMovedToNextAd(currentStatus)
                && isInBreak(currentStatus)
                && wasInStingBefore()
                && !isPlayingAd(currentStatus);
    }

    private boolean wasInStingBefore() {
        boolean result = false;
        if (previousPlaybackState != null) {
            final CurrentAd
                    currentAd = previousPlaybackState.getBreaksInformation().getCurrentAd();
            if (currentAd != null && currentAd.getType() == CurrentAd.Type.STING) {
                result = true;
            }
        }
        return result;
    }

    private boolean isAdToAdTransitionStart(@NonNull PlaybackReporter currentStatus) {
        return wasPlayingAd()
                && hasMovedToNextAd(currentStatus)
                && isInBreak(currentStatus);
    }

    private boolean wasPlayingAd() {
        return previousPlaybackState != null
                && previousPlaybackState.getBreaksInformation().getContent()
                == BreaksInformation.Content.AD_BREAK;
    }

    private boolean hasMovedToNextAd(PlaybackReporter currentStatus) {
        boolean result = false;
        if (previousPlaybackState != null) {
            int indexOfCurrentAd = getAdIndex(currentStatus);
            int indexOfPreviousAd = getAdIndex(previousPlaybackState);
            // Only a forward move counts: 2 after 1, or 0 after NONE, is true, while the same or a
            // lower index is false.
            if (indexOfCurrentAd - indexOfPreviousAd > 0) {
                result = true;
            }
        }
        return result;
    }

    private int getAdIndex(PlaybackReporter currentStatus) {
        CurrentAd
                currentAd = currentStatus.getBreaksInformation().getCurrentAd();
        return (currentAd != null) ? currentAd.getCurrentAdIndex() : NONE;
    }

    private boolean isPlayingAd(PlaybackReporter currentStatus) {
        BreaksInformation breakInfo = currentStatus.getBreaksInformation();
        // Playing means being in an ad break with an ad actually playing and the player READY; an
        // ad that is still loading does not count.
        return breakInfo.getContent() == BreaksInformation.Content.AD_BREAK
                && hasCurrentAd(breakInfo)
                && currentStatus.getState() == PlayerWithAdsState.READY;
    }

    private boolean hasCurrentAd(BreaksInformation breakInfo) {
        CurrentAd currentAd = breakInfo.getCurrentAd();
        return currentAd != null && currentAd.getPlayingAd() != null;
    }

    private boolean isInBreak(@NonNull PlaybackReporter currentStatus) {
        return currentStatus.getBreaksInformation().getContent()
                == BreaksInformation.Content.AD_BREAK;
    }

    private boolean isTransitionEndEvent(@NonNull final PlaybackReporter currentStatus) {
        return hasTransitionedToAd(currentStatus) || isAdToMainTransitionEnd(currentStatus);
    }

    private boolean hasTransitionedToAd(PlaybackReporter currentStatus) {
        // Ends a pending transition once the report stays on the same ad index and that ad plays,
        // or once the content drops to NONE.
        return isInTransition()
                && (isTransitionToNextAdSuccessful(currentStatus) || hasAdFailedPlaying(currentStatus));
    }

    // Having no break content and no playing ad also ends a pending transition
    private boolean hasAdFailedPlaying(PlaybackReporter currentStatus) {
        return currentStatus.getBreaksInformation().getContent() == BreaksInformation.Content.NONE
                && !isPlayingAd(currentStatus);

    }

    private boolean isTransitionToNextAdSuccessful(PlaybackReporter currentStatus) {
        return isInSameAd(currentStatus) && isPlayingAd(currentStatus);
    }

    private boolean isInSameAd(PlaybackReporter currentStatus) {
        // Two reports that both have no ad also match, since both indices are NONE.
        return previousPlaybackState != null
                && getAdIndex(currentStatus) == getAdIndex(previousPlaybackState);
    }

    private boolean isAdToMainTransitionStart(PlaybackReporter currentStatus) {
        boolean result = false;
        if (previousPlaybackState != null) {
            // Any step from a break to main counts, even when no transition was pending.
            boolean wasInBreak = isInBreak(previousPlaybackState);
            boolean isNowInMain = isInMain(currentStatus);
            if (wasInBreak && isNowInMain) {
                result = true;
            }
        }
        return result;
    }

    private boolean isAdToMainTransitionEnd(PlaybackReporter currentStatus) {
        // Also ends a pending ad-to-ad or sting-to-ad transition once main content is READY.
        return isInTransition() && isPlayingMainContent(currentStatus);
    }

    private boolean isPlayingMainContent(PlaybackReporter currentStatus) {
        return isInMain(currentStatus) && currentStatus.getState() == PlayerWithAdsState.READY;
    }

    private boolean isInMain(PlaybackReporter currentStatus) {
        return currentStatus.getBreaksInformation().getContent() == BreaksInformation.Content.MAIN;
    }

    private boolean isMainToAdTransitionStart(@NonNull PlaybackReporter currentStatus) {
        // A break that is already playing an ad on arrival starts no transition.
        return hasMovedFromMainToBreak(currentStatus) && !isPlayingAd(currentStatus);
    }

    private boolean hasMovedFromMainToBreak(PlaybackReporter currentStatus) {
        boolean result = false;
        if (previousPlaybackState != null) {
            boolean wasInMain = isInMain(previousPlaybackState);
            boolean isNowInBreak = isInBreak(currentStatus);
            if (wasInMain && isNowInBreak) {
                result = true;
            }
        }
        return result;
    }
}
