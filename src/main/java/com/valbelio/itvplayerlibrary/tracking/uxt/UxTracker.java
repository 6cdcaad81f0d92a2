package com.valbelio.itvplayerlibrary.tracking.uxt;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsEvent;

import rx.Observable;

public interface UxTracker {

  /**
   * Supplies the reporter and event stream the tracker judges from. Call it before
   * hadUserGoodExperience.
   */
  void initialize(PlayerWithAds.PlaybackReporter playbackReporter, Observable<PlayerWithAdsEvent> playerEvents);

  /**
   * Indicates if the provided Playback Reporter has had a good user experience like not having
   * buffered or not having encountered an error.
   *
   * @return true if the user has had a good experience, false otherwise
   */
  boolean hadUserGoodExperience();

  /**
   * Informs the UXT that a player error has occurred.
   */
  void onPlayerError();
}
