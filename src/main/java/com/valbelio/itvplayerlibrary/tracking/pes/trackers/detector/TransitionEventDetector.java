package com.valbelio.itvplayerlibrary.tracking.pes.trackers.detector;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;

import java.util.List;

/** Interface for transition event detection. */
public interface TransitionEventDetector {

  /**
   * Returns a list of transition events detected from the playback status
   *
   * @param currentPlayBackReporter the current playback reporter.
   */
  @NonNull
  List<TransitionEvent> detectEvents(@NonNull PlayerWithAds.PlaybackReporter currentPlayBackReporter);
}
