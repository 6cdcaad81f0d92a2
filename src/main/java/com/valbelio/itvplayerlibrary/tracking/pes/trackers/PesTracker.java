/*
 * Lifecycle hooks a player drives: onCreate gets creation data, a playback reporter and the stream
 * of player-with-ads events, later calls report state changes, fatal errors, readiness and the
 * loaded playlist, and onDestroy ends tracking.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.trackers;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsError;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsEvent;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayerlibrary.tracking.pes.PesOnCreateData;

import rx.Observable;

/**
 * This interface defines the entry point for pes tracking.
 */
public interface PesTracker {

    void onCreate(@NonNull PesOnCreateData eventData, PlayerWithAds.PlaybackReporter playbackReporter,
                  Observable<PlayerWithAdsEvent> playWithAdsEvents);

    void onDestroy();

    void onInternalChange(@NonNull PlayerWithAds.PlaybackReporter playbackReporter);

    void onError(@NonNull PlayerWithAdsError fatalError);

    void onPlayerReady();

    void onPlayListLoaded(PlayWithAdsRequest playWithAdsRequest);
}
