package com.valbelio.itvplayerlibrary.tracking.uxt;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsEvent;
import com.valbelio.itvplayer.usecases.adsplayer.events.BufferEvent;
import com.valbelio.itvplayer.usecases.player.Player;

import rx.Observable;

/**
 * This is a default implementation for the UXT. The current implementation ensures that the user has
 * had a good experience if the user has watched close enough to the end of the content reported by the
 * {@link PlayerWithAds.PlaybackReporter} without encountering an error or buffering.
 */
class UxTrackerImpl implements UxTracker {

  /**
   * For example, a duration of 1,800,000 ms and a position of 1,775,000 ms leave 25,000 ms, within
   * this 30,000 ms margin, so the content counts as watched.
   */
  private static final long WATCHED_TO_END_OF_CONTENT_THRESHOLD_MS = 30_000;

  /**
   * Both flags only ever go from false to true and nothing here resets them, so starting over
   * needs a new tracker.
   */
  private boolean hasBufferingOccurred;
  private PlayerWithAds.PlaybackReporter playbackReporter;
  private boolean hasErrorOccurred;

  @Override
  public void initialize(PlayerWithAds.PlaybackReporter playbackReporter,
      Observable<PlayerWithAdsEvent> playerEvents) {
    // Must be set before hadUserGoodExperience, which reads this reporter.
    this.playbackReporter = playbackReporter;

    // Record whether any buffer event is emitted by the player
    playerEvents.subscribe(playerEvent -> {
      if (playerEvent instanceof BufferEvent) {
        hasBufferingOccurred = true;
      }
    });
  }

  @Override
  public boolean hadUserGoodExperience() {
    return hasUserWatchedEnoughContent() && !hasErrorOccurred && !hasBufferingOccurred;
  }

  /**
   * Indicates if the user has watched enough content. The user has watched enough if a content is
   * being played and has reached a certain position before the end.
   *
   * @return true if the user has watched enough content, false otherwise
   */
  private boolean hasUserWatchedEnoughContent() {
    return isContentPlaying(playbackReporter) && hasReachedThreshold(playbackReporter);

  }

  /**
   * Indicates if the player is playing a content.
   *
   * @param playbackReporter the player
   * @return true if a content is playing, false otherwise
   */
  private boolean isContentPlaying(Player.PlaybackReporter playbackReporter) {
    // A duration of zero or less fails here, and with it the whole good-experience check.
    return playbackReporter.getDurationInMs() > 0;
  }

  /**
   * Indicates if the threshold has been reached for the current playing content.
   *
   * @param playbackReporter the player
   * @return true if the threshold has been reached, false otherwise
   */
  private boolean hasReachedThreshold(Player.PlaybackReporter playbackReporter) {
    // A position past the duration gives a negative gap, which still passes.
    long timeBeforeTheEnd = playbackReporter.getDurationInMs() - playbackReporter.getPositionInMs();
    return timeBeforeTheEnd <= WATCHED_TO_END_OF_CONTENT_THRESHOLD_MS;
  }

  @Override
  public void onPlayerError() {
    hasErrorOccurred = true;
  }
}
