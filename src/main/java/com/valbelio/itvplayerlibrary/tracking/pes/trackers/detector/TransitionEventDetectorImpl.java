/*
 * Turns successive playback reporter updates into paired transition start and end events by
 * comparing each update with a snapshot of the one before it. detectEvents must be called once per
 * update, in order. Each call first checks for a new transition start, then checks whether the
 * pending transition has ended, and finally stores the snapshot. The pending start event and the
 * previous snapshot are the only state carried between calls. Events are only ever added in
 * start/end pairs: either when the end is detected, or when a new start closes a dangling one with
 * zero time taken.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.trackers.detector;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.adsplayer.BreaksInformation;
import com.valbelio.itvplayer.usecases.adsplayer.CurrentAd;
import com.valbelio.itvplayer.usecases.adsplayer.PlaybackReporterSnapshot;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsState;
import com.valbelio.itvplayerlibrary.shared.utils.SystemWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * This class detects all the transition events. A transition is a state, between playing a
 * different kind of media.
 */
public class TransitionEventDetectorImpl implements TransitionEventDetector {

  /**
   * Pending transition start; non-null means a transition is in progress. It is added to the
   * output only together with its end event.
   */
  @Nullable private TransitionEvent currentTransitionStartEvent;
  /**
   * Null until the first call, so every start check and every end check fails on the first update,
   * and that call returns an empty list.
   */
  @Nullable private PlayerWithAds.PlaybackReporter previousPlaybackState;
  @NonNull private final SystemWrapper system;
  private static final int NONE = -1;

  public TransitionEventDetectorImpl(@NonNull SystemWrapper system) {
    this.system = system;
  }

  @Override
  @NonNull
  public List<TransitionEvent> detectEvents(@NonNull PlayerWithAds.PlaybackReporter playbackReporter) {
    List<TransitionEvent> events = new ArrayList<>();
    // Starts are checked before ends, so one update can both open and close a transition. For
    // example, moving from a break straight into main content that is already READY yields an
    // ad-to-main start and its end in the same call, with near-zero time taken.
    detectStartEvents(events, playbackReporter);
    detectEndEvents(events, playbackReporter);
    // Must run after both detection steps, because every check reads this field as the earlier
    // update.
    previousPlaybackState = new PlaybackReporterSnapshot(playbackReporter);
    return events;
  }

  private void detectStartEvents(List<TransitionEvent> events, PlayerWithAds.PlaybackReporter playbackReporter) {
    // The else-if chain allows at most one start per call. If both the sting-to-ad and ad-to-ad
    // conditions hold, the sting case wins.
    if (isStingToAdTransitionStart(playbackReporter)) {
      createTransitionStartEvent(events, MediaType.STING, MediaType.AD);
    } else if (isAdToAdTransitionStart(playbackReporter)) {
      createTransitionStartEvent(events, MediaType.AD, MediaType.AD);
    } else if (isAdToMainTransitionStart(playbackReporter)) {
      createTransitionStartEvent(events, MediaType.AD, MediaType.MAIN);
    } else if (isMainToAdTransitionStart(playbackReporter)) {
      // Unlike the other cases, this one does not go through createTransitionStartEvent, so its
      // from type is never replaced with SKIPAD.
      checkAndHandleDanglingStartEvent(events);
      currentTransitionStartEvent =
          TransitionEvent.createStartEvent(MediaType.MAIN, MediaType.AD, getTimeStamp());
    }
  }

  private void detectEndEvents(List<TransitionEvent> events, PlayerWithAds.PlaybackReporter playbackReporter) {
    if (isTransitionEndEvent(playbackReporter)) {
      // currentTransitionStartEvent is non-null here because both end checks require
      // isInTransition, and it is always a start event, so createEndEvent does not throw. Time
      // taken is the current time minus the start stamp, for example 1450 - 1000 = 450 ms.
      TransitionEvent event = TransitionEvent.createEndEvent(currentTransitionStartEvent, getTimeStamp());
      events.add(currentTransitionStartEvent);
      events.add(event);
      // Clearing the pending start prevents the next update from ending the same transition again.
      currentTransitionStartEvent = null;
    }
  }

  /**
   * Closes a start that never saw its end before a new one replaces it; the end carries the
   * start's own time stamp, so time taken is 0. It dereferences previousPlaybackState without a
   * null check, which holds only because every caller runs after a start check that needs a
   * previous state.
   */
  private void checkAndHandleDanglingStartEvent(List<TransitionEvent> events) {
    if (currentTransitionStartEvent != null) {
      CurrentAd previousAd = previousPlaybackState.getBreaksInformation().getCurrentAd();
      if (previousAd != null && previousAd.isSkipAd()) {
        currentTransitionStartEvent =
            TransitionEvent.transformToSkipAd(currentTransitionStartEvent);
      }
      events.add(currentTransitionStartEvent);
      events.add(TransitionEvent.createEndEventWithNoTimeTaken(currentTransitionStartEvent));
    }
  }

  private void createTransitionStartEvent(
      List<TransitionEvent> events, MediaType from, MediaType to) {
    checkAndHandleDanglingStartEvent(events);
    // If the ad in the previous update was a skip ad, the from type becomes SKIPAD while the to
    // type is kept.
    CurrentAd previousAd = previousPlaybackState.getBreaksInformation().getCurrentAd();
    currentTransitionStartEvent =
        TransitionEvent.createStartEvent(
            previousAd != null && previousAd.isSkipAd()
                ? MediaType.SKIPAD
                : from,
            to,
            getTimeStamp());
  }

  private long getTimeStamp() {
    return system.currentTimeMillis();
  }

  private boolean isInTransition() {
    return currentTransitionStartEvent != null;
  }

  private boolean isStingToAdTransitionStart(PlayerWithAds.PlaybackReporter playbackState) {
    // The ad index has advanced, a break is in progress, the previous ad was a sting, and the new
    // ad is not yet playing.
    return hasMovedToNextAd(playbackState) && isInBreak(playbackState) && wasInStingBefore() && !isPlayingAd(playbackState);
  }

  /**
   * Returns true if the current ad of the previous playback state was a sting.
   *
   * @return true if a sting was playing before this.
   */
  private boolean wasInStingBefore() {
    boolean result = false;
    if (previousPlaybackState != null) {
      CurrentAd currentAd = previousPlaybackState.getBreaksInformation().getCurrentAd();
      if (currentAd != null && currentAd.getType() == CurrentAd.Type.STING) {
        result = true;
      }
    }
    return result;
  }

  private boolean isAdToAdTransitionStart(PlayerWithAds.PlaybackReporter playbackState) {
    return wasPlayingAd() && hasMovedToNextAd(playbackState) && isInBreak(playbackState);
  }

  private boolean wasPlayingAd() {
    return previousPlaybackState != null && previousPlaybackState.getBreaksInformation().getContent() == BreaksInformation.Content.AD_BREAK;
  }

  /**
   * Returns true if the current ad index is greater than the previous ad index.
   *
   * @return true if it has moved on to a next ad.
   */
  private boolean hasMovedToNextAd(PlayerWithAds.PlaybackReporter playbackState) {
    boolean result = false;
    if (previousPlaybackState != null) {
      // With no current ad the index is NONE (-1). For example, a previous index of -1 and a
      // current index of 0 gives 0 - (-1) = 1 > 0, which is true. A current state with no ad can
      // never count as moved on.
      int indexOfCurrentAd = getAdIndex(playbackState);
      int indexOfPreviousAd = getAdIndex(previousPlaybackState);
      if (indexOfCurrentAd - indexOfPreviousAd > 0) {
        result = true;
      }
    }
    return result;
  }

  private int getAdIndex(PlayerWithAds.PlaybackReporter playbackState) {
    CurrentAd currentAd = playbackState.getBreaksInformation().getCurrentAd();
    return currentAd != null ? currentAd.getCurrentAdIndex() : NONE;
  }

  private boolean isPlayingAd(PlayerWithAds.PlaybackReporter playbackState) {
    BreaksInformation breakInfo = playbackState.getBreaksInformation();
    // All three conditions must hold: an ad break, an ad that is actually playing, and the player
    // READY.
    return breakInfo.getContent() == BreaksInformation.Content.AD_BREAK
        && hasCurrentAd(breakInfo)
        && playbackState.getState() == PlayerWithAdsState.READY;
  }

  private boolean hasCurrentAd(BreaksInformation breakInfo) {
    CurrentAd currentAd = breakInfo.getCurrentAd();
    return currentAd != null && currentAd.getPlayingAd() != null;
  }

  private boolean isInBreak(@NonNull PlayerWithAds.PlaybackReporter playbackState) {
    return playbackState.getBreaksInformation().getContent() == BreaksInformation.Content.AD_BREAK;
  }

  private boolean isTransitionEndEvent(@NonNull PlayerWithAds.PlaybackReporter playbackReporter) {
    // The pending transition ends when the ad at the same index as the previous update is now
    // playing, when content has dropped to NONE, or when main content is READY.
    return hasTransitionedToAd(playbackReporter) || isAdToMainTransitionEnd(playbackReporter);
  }

  private boolean hasTransitionedToAd(PlayerWithAds.PlaybackReporter playbackState) {
    return isInTransition()
        && (isTransitionToNextAdSuccessful(playbackState) || hasAdFailedPlaying(playbackState));
  }

  /**
   * An ad fails to play if the player has no content anymore and is not playing an ad.
   */
  private boolean hasAdFailedPlaying(PlayerWithAds.PlaybackReporter playbackState) {
    return playbackState.getBreaksInformation().getContent() == BreaksInformation.Content.NONE
        && !isPlayingAd(playbackState);
  }

  /** Returns true if the same ad as before is now playing. */
  private boolean isTransitionToNextAdSuccessful(PlayerWithAds.PlaybackReporter playbackState) {
    // Compares with the previous snapshot. For example, a start recorded at index 2 while not
    // READY ends on the next update that is still at index 2 and READY.
    return isInSameAd(playbackState) && isPlayingAd(playbackState);
  }

  private boolean isInSameAd(PlayerWithAds.PlaybackReporter currentStatus) {
    return previousPlaybackState != null
        && getAdIndex(currentStatus) == getAdIndex(previousPlaybackState);
  }

  private boolean isAdToMainTransitionStart(PlayerWithAds.PlaybackReporter currentStatus) {
    boolean result = false;
    if (previousPlaybackState != null) {
      boolean wasInBreak = isInBreak(previousPlaybackState);
      boolean isNowInMain = isInMain(currentStatus);
      // There is no READY check here, so the start can be matched by its end in the same call.
      if (wasInBreak && isNowInMain) {
        result = true;
      }
    }
    return result;
  }

  private boolean isAdToMainTransitionEnd(PlayerWithAds.PlaybackReporter playbackState) {
    return isInTransition() && isPlayingMainContent(playbackState);
  }

  private boolean isPlayingMainContent(PlayerWithAds.PlaybackReporter playbackState) {
    return isInMain(playbackState) && playbackState.getState() == PlayerWithAdsState.READY;
  }

  private boolean isInMain(PlayerWithAds.PlaybackReporter playbackState) {
    return playbackState.getBreaksInformation().getContent() == BreaksInformation.Content.MAIN;
  }

  private boolean isMainToAdTransitionStart(PlayerWithAds.PlaybackReporter playbackState) {
    // If the ad is already playing when the break is first seen, no main-to-ad transition is
    // reported.
    return hasMovedFromMainToBreak(playbackState) && !isPlayingAd(playbackState);
  }

  private boolean hasMovedFromMainToBreak(PlayerWithAds.PlaybackReporter currentStatus) {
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
