/*
 * Contract for a player that plays content together with ad breaks. Callers pass a
 * PlayWithAdsRequest, attach a SurfaceView and a listener, and drive playback through its
 * PlaybackControl. Its reporter extends the base player reporter with break information, the inner
 * player's state and the overall ad-aware state. The listener receives state changes, errors and
 * internal changes, and events are also published as an Observable.
 */
package com.valbelio.itvplayer.usecases.adsplayer;

import android.support.annotation.NonNull;
import android.view.SurfaceView;

import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayer.usecases.player.Player;

import rx.Observable;

public interface PlayerWithAds {

  interface Listener {

    void onInternalChange();

    void onStateChanged(PlayerWithAdsState playerWithAdsState);

    void onError(PlayerWithAdsError playerWithAdsError);
  }

  interface PlaybackReporter extends Player.PlaybackReporter {

    @NonNull
    BreaksInformation getBreaksInformation();

    @NonNull
    Player.PlayerState getInternalPlayerState();

    PlayerWithAdsState getState();
  }

  interface PlaybackControl extends Player.PlaybackControl {

    PlaybackReporter getPlaybackReporter();
  }

  void setPlayRequest(@NonNull PlayWithAdsRequest playRequest);

  void release();

  void onViewCreated(@NonNull SurfaceView view);

  Observable<PlayerWithAdsEvent> getEventsObservable();

  void setListener(@NonNull Listener listener);

  void activateAudioDescribed();

  @NonNull
  PlaybackControl getPlaybackControl();

  PlaybackReporter getPlaybackReporter();
}
